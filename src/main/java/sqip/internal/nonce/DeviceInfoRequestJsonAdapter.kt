/*
 * Converts DeviceInfoRequest to and from a JSON object with three required string fields, all
 * going through one shared String adapter. Reading walks the names in any order and skips unknown
 * ones. A field that is explicitly null fails at once through unexpectedNull, and a field that
 * never appeared fails after the object ends through missingProperty. Writing always emits the
 * three names in a fixed order.
 */
package sqip.internal.nonce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeviceInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceInfoRequest>() {
  /**
   * The positions here, 0 to 2, must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("manufacturer", "model",
      "os_version")

  /**
   * This one String adapter serves all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "manufacturer")

  override fun toString(): String = "GeneratedJsonAdapter(DeviceInfoRequest)"

  override fun fromJson(reader: JsonReader): DeviceInfoRequest {
    var manufacturer: String? = null
    var model: String? = null
    var os_version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> manufacturer = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("manufacturer", "manufacturer", reader)
        1 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
            reader)
        2 -> os_version = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("os_version", "os_version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including nested objects and arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a name appears twice, the later value wins, because each branch simply overwrites its
    // variable.
    return DeviceInfoRequest(
        manufacturer = manufacturer ?:
            throw Util.missingProperty("manufacturer", "manufacturer", reader),
        model = model ?: throw Util.missingProperty("model", "model", reader),
        os_version = os_version ?: throw Util.missingProperty("os_version", "os_version", reader)
    )
  }

  /**
   * Every field is non-null, so a null request cannot be written through this adapter directly.
   */
  override fun toJson(writer: JsonWriter, value_: DeviceInfoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is always manufacturer, model, os_version, whatever order the object was read
    // in.
    writer.beginObject()
    writer.name("manufacturer")
    stringAdapter.toJson(writer, value_.manufacturer)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("os_version")
    stringAdapter.toJson(writer, value_.os_version)
    writer.endObject()
  }
}
