/*
 * Converts VerificationDetails to and from a JSON object with billing_contact, total and intent,
 * delegating each value to an adapter from the Moshi instance. fromJson accepts keys in any order,
 * skips unknown ones, and requires billing_contact and intent to be present and non-null, while
 * total may be absent or null.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VerificationDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerificationDetails>() {
  /**
   * The index of each name here must match its branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billing_contact", "total",
      "intent")

  private val internalContactAdapter: JsonAdapter<InternalContact> =
      moshi.adapter(InternalContact::class.java, emptySet(), "billing_contact")

  private val nullableInternalMoneyAdapter: JsonAdapter<InternalMoney?> =
      moshi.adapter(InternalMoney::class.java, emptySet(), "total")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "intent")

  /**
   * 41 is the length of the result, GeneratedJsonAdapter(VerificationDetails).
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VerificationDetails").append(')') }

  public override fun fromJson(reader: JsonReader): VerificationDetails {
    var internalContact: InternalContact? = null
    var internalMoney: InternalMoney? = null
    var intent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is skipped, nested or not, so extra fields never fail parsing.
          reader.skipValue()
        }
        0 -> {
          // A JSON null gives unexpectedNull here; a key that never appears gives missingProperty
          // when the object is built.
          internalContact = internalContactAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("billing_contact", "billing_contact", reader)
        }
        1 -> {
          internalMoney = nullableInternalMoneyAdapter.fromJson(reader)
        }
        2 -> {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          intent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intent", "intent",
              reader)
        }
      }
    }
    reader.endObject()
    return VerificationDetails(
        billing_contact = internalContact ?: throw Util.missingProperty("billing_contact",
            "billing_contact", reader),
        total = internalMoney,
        intent = intent ?: throw Util.missingProperty("intent", "intent", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: VerificationDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billing_contact")
    internalContactAdapter.toJson(writer, value.billing_contact)
    writer.name("total")
    nullableInternalMoneyAdapter.toJson(writer, value.total)
    writer.name("intent")
    stringAdapter.toJson(writer, value.intent)
    writer.endObject()
  }
}
