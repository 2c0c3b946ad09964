/*
 * Converts InternalContact to and from a JSON object with snake_case keys. fromJson scans the
 * object once, storing each recognised value in a local chosen by its index in the options table
 * and skipping unknown keys, then builds the contact. Only given_name is required; the other eight
 * keys may be missing or null. toJson writes all nine keys in the same order and passes nulls
 * through to the child adapters.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import sqip.Country

class InternalContactJsonAdapter(moshi: Moshi) : JsonAdapter<InternalContact>() {
    /**
     * Positions here are the when cases in fromJson: given_name is 0 and country_code is 8, so
     * inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "given_name", "family_name", "email", "phone", "address_lines", "city", "region",
        "postal_code", "country_code"
    )

    /**
     * Used only for given_name; the non-null rule is enforced by the elvis throws in fromJson, not
     * by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "given_name")

    /**
     * Shared by all seven optional string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "family_name")

    /**
     * address_lines is a JSON array of strings, and the whole list may be null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, String::class.java), emptySet(), "address_lines")

    /**
     * How a country code maps to a Country value is left to the adapter Moshi resolves for that
     * type.
     */
    private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java, emptySet(),
        "country_code")

    override fun toString(): String {
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("InternalContact").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): InternalContact {
        var given_name: String? = null
        var family_name: String? = null
        var email: String? = null
        var phone: String? = null
        var address_lines: List<String>? = null
        var city: String? = null
        var region: String? = null
        var postal_code: String? = null
        var country_code: Country? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"given_name":null} throws here, while a missing given_name is caught later when
                // the contact is built.
                0 -> given_name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("given_name", "given_name", reader)
                1 -> family_name = nullableStringAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> phone = nullableStringAdapter.fromJson(reader)
                4 -> address_lines = nullableListOfStringAdapter.fromJson(reader)
                5 -> city = nullableStringAdapter.fromJson(reader)
                6 -> region = nullableStringAdapter.fromJson(reader)
                7 -> postal_code = nullableStringAdapter.fromJson(reader)
                8 -> country_code = nullableCountryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys such as "id" are skipped together with their whole value,
                    // nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For duplicate keys the last value wins, since each branch overwrites its local.
        return InternalContact(
            given_name = given_name ?: throw Util.missingProperty("given_name", "given_name", reader),
            family_name = family_name,
            email = email,
            phone = phone,
            address_lines = address_lines,
            city = city,
            region = region,
            postal_code = postal_code,
            country_code = country_code
        )
    }

    /**
     * Null input throws instead of writing JSON null; wrap with nullSafe() for that.
     */
    override fun toJson(writer: JsonWriter, value_: InternalContact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("given_name")
        stringAdapter.toJson(writer, value_.given_name)
        writer.name("family_name")
        nullableStringAdapter.toJson(writer, value_.family_name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("address_lines")
        // A null optional field still has its name written, and whether the pair appears in the
        // output depends on the writer's serializeNulls setting.
        nullableListOfStringAdapter.toJson(writer, value_.address_lines)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postal_code)
        writer.name("country_code")
        nullableCountryAdapter.toJson(writer, value_.country_code)
        writer.endObject()
    }
}
