/*
 * Converts ConnectErrorResponse to and from a JSON object whose only known key, errors, holds an
 * array handled by a List<ConnectError> adapter from Moshi. That adapter in turn resolves the
 * ConnectError elements. The errors key must be present and non-null, and other keys are skipped.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConnectErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * Built from a parameterized List<ConnectError> type so that Moshi supplies a collection
     * adapter over the element adapter.
     */
    private val listOfConnectErrorAdapter: JsonAdapter<List<ConnectError>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ConnectError::class.java), emptySet(), "errors")

    override fun toString(): String {
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(").append("ConnectErrorResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ConnectErrorResponse {
        var errors: List<ConnectError>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null errors value throws, while an empty array [] is accepted and yields an
                // empty list.
                0 -> errors = listOfConnectErrorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no errors key, such as {}, throws here after the whole object has been
        // consumed.
        return ConnectErrorResponse(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConnectErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfConnectErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
