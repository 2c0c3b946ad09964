/*
 * Converts ConnectError objects to and from JSON objects with the keys code, detail, field and
 * category, passing each value to a child adapter taken from Moshi at construction. Reading keeps
 * the last value seen for each key, skips unknown keys, and then requires code and category;
 * writing emits all four keys in a fixed order.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectError>() {
    /**
     * The when branches in fromJson depend on this order: selectName returns 0 for code through 3
     * for category, so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "detail", "field", "category")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "detail")

    private val categoryAdapter: JsonAdapter<ConnectError.Category> = moshi.adapter(ConnectError.Category::class.java,
        emptySet(), "category")

    override fun toString(): String {
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("ConnectError").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ConnectError {
        var code: String? = null
        var detail: String? = null
        var field: String? = null
        var category: ConnectError.Category? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for code is rejected here rather than by the adapter, and a repeated
                // key overwrites the earlier value.
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                // detail and field may be null or absent, and either way they stay null.
                1 -> detail = nullableStringAdapter.fromJson(reader)
                2 -> field = nullableStringAdapter.fromJson(reader)
                3 -> category = categoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader lined up on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws if code or category never appeared; for example, {"code":"X"} fails on category.
        return ConnectError(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            detail = detail,
            field = field,
            category = category ?: throw Util.missingProperty("category", "category", reader)
        )
    }

    /**
     * A null value throws; wrap this adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ConnectError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("field")
        nullableStringAdapter.toJson(writer, value_.field)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.endObject()
    }
}
