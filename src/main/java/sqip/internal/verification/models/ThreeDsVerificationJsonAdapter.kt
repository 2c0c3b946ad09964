/*
 * Converts ThreeDsVerification to and from a JSON object with the keys status,
 * three_ds_server_transaction_id, directory_server_id and message_version. status goes through the
 * adapter Moshi supplies for ThreeDsVerificationStatus, and the other three share one string
 * adapter. fromJson collects values in any key order into nullable locals and builds the object
 * only after the whole JSON object is consumed; toJson writes the four keys in a fixed order.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ThreeDsVerificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThreeDsVerification>() {
  /**
   * Position in this list is the number selectName returns, so status is 0 and message_version is
   * 3; reordering it without changing the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "three_ds_server_transaction_id",
      "directory_server_id",
      "message_version")

  private val threeDsVerificationStatusAdapter: JsonAdapter<ThreeDsVerificationStatus> =
      moshi.adapter<ThreeDsVerificationStatus>(ThreeDsVerificationStatus::class.java, emptySet(),
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "three_ds_server_transaction_id")

  override fun toString(): String = "GeneratedJsonAdapter(ThreeDsVerification)"

  override fun fromJson(reader: JsonReader): ThreeDsVerification {
    var status: ThreeDsVerificationStatus? = null
    var three_ds_server_transaction_id: String? = null
    var directory_server_id: String? = null
    var message_version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each known key must hold a non-null value; a JSON null fails here naming the key, and a
        // later duplicate key replaces the earlier value.
        0 -> status = threeDsVerificationStatusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        1 -> three_ds_server_transaction_id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("three_ds_server_transaction_id",
            "three_ds_server_transaction_id", reader)
        2 -> directory_server_id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("directory_server_id", "directory_server_id", reader)
        3 -> message_version = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message_version", "message_version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName consumes the key and skipValue the whole value,
          // including nested objects or arrays, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields are required, so any key absent from the object throws missingProperty here.
    return ThreeDsVerification(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        three_ds_server_transaction_id = three_ds_server_transaction_id ?:
            throw Util.missingProperty("three_ds_server_transaction_id",
                "three_ds_server_transaction_id", reader),
        directory_server_id = directory_server_id ?:
            throw Util.missingProperty("directory_server_id", "directory_server_id", reader),
        message_version = message_version ?:
            throw Util.missingProperty("message_version", "message_version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ThreeDsVerification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    threeDsVerificationStatusAdapter.toJson(writer, value_.status)
    writer.name("three_ds_server_transaction_id")
    stringAdapter.toJson(writer, value_.three_ds_server_transaction_id)
    writer.name("directory_server_id")
    stringAdapter.toJson(writer, value_.directory_server_id)
    writer.name("message_version")
    stringAdapter.toJson(writer, value_.message_version)
    writer.endObject()
  }
}
