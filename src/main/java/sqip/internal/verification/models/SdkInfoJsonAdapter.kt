/*
 * Converts SdkInfo to and from a JSON object with six keys, one per constructor argument. fromJson
 * reads keys in any order, matches each through the options table by index and stores it in its
 * own local slot, skips unknown keys, and only after endObject checks that every slot was filled.
 * toJson writes all six keys back in a fixed order. The string adapter is shared by the five text
 * fields, and the int adapter serves sdk_max_timeout.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SdkInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SdkInfo>() {
  /**
   * Position in this list must match the branch numbers in fromJson: selectName returns 0 for
   * device_data through 5 for sdk_max_timeout, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_data",
      "sdk_transaction_id",
      "sdk_app_id",
      "sdk_reference_number",
      "sdk_ephemeral_public_key",
      "sdk_max_timeout")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "device_data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "sdk_max_timeout")

  override fun toString(): String = "GeneratedJsonAdapter(SdkInfo)"

  override fun fromJson(reader: JsonReader): SdkInfo {
    var device_data: String? = null
    var sdk_transaction_id: String? = null
    var sdk_app_id: String? = null
    var sdk_reference_number: String? = null
    var sdk_ephemeral_public_key: String? = null
    var sdk_max_timeout: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key fails at once rather than counting as absent; a
        // repeated key simply overwrites the earlier value.
        0 -> device_data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device_data",
            "device_data", reader)
        1 -> sdk_transaction_id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sdk_transaction_id", "sdk_transaction_id", reader)
        2 -> sdk_app_id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sdk_app_id", "sdk_app_id", reader)
        3 -> sdk_reference_number = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sdk_reference_number", "sdk_reference_number", reader)
        4 -> sdk_ephemeral_public_key = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sdk_ephemeral_public_key", "sdk_ephemeral_public_key",
            reader)
        5 -> sdk_max_timeout = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sdk_max_timeout", "sdk_max_timeout", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its slot null, which throws here; for example, an object
    // without sdk_app_id fails even when the other five keys are present.
    return SdkInfo(
        device_data = device_data ?:
            throw Util.missingProperty("device_data", "device_data", reader),
        sdk_transaction_id = sdk_transaction_id ?:
            throw Util.missingProperty("sdk_transaction_id", "sdk_transaction_id", reader),
        sdk_app_id = sdk_app_id ?:
            throw Util.missingProperty("sdk_app_id", "sdk_app_id", reader),
        sdk_reference_number = sdk_reference_number ?:
            throw Util.missingProperty("sdk_reference_number", "sdk_reference_number", reader),
        sdk_ephemeral_public_key = sdk_ephemeral_public_key ?:
            throw Util.missingProperty("sdk_ephemeral_public_key", "sdk_ephemeral_public_key",
                reader),
        sdk_max_timeout = sdk_max_timeout ?:
            throw Util.missingProperty("sdk_max_timeout", "sdk_max_timeout", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SdkInfo?) {
    // A null SdkInfo is rejected; callers that want null written need the nullSafe wrapper named
    // in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_data")
    stringAdapter.toJson(writer, value_.device_data)
    writer.name("sdk_transaction_id")
    stringAdapter.toJson(writer, value_.sdk_transaction_id)
    writer.name("sdk_app_id")
    stringAdapter.toJson(writer, value_.sdk_app_id)
    writer.name("sdk_reference_number")
    stringAdapter.toJson(writer, value_.sdk_reference_number)
    writer.name("sdk_ephemeral_public_key")
    stringAdapter.toJson(writer, value_.sdk_ephemeral_public_key)
    writer.name("sdk_max_timeout")
    intAdapter.toJson(writer, value_.sdk_max_timeout)
    writer.endObject()
  }
}
