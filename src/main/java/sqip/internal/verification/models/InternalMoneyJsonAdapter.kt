/*
 * Converts InternalMoney to and from a JSON object with an integer amount and a currency, both
 * required and non-null. Unknown keys are skipped while reading, and writing always emits amount
 * and then currency.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sqip.Currency

class InternalMoneyJsonAdapter(moshi: Moshi) : JsonAdapter<InternalMoney>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    /**
     * amount is read and written as a Kotlin Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    /**
     * How currency text maps to a Currency value is left to the adapter Moshi resolves for that
     * type.
     */
    private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(), "currency")

    override fun toString(): String {
        // 35 is the length of "GeneratedJsonAdapter(InternalMoney)": 21 + 13 + 1.
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("InternalMoney").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): InternalMoney {
        var amount: Int? = null
        var currency: Currency? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null amount throws here, and a repeated amount key overwrites the earlier
                // one.
                0 -> amount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> currency = currencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields must have appeared: {"amount":100} throws for the missing currency, and
        // {"currency":"USD"} throws for the missing amount.
        return InternalMoney(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    /**
     * Passing null throws; use nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: InternalMoney?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
