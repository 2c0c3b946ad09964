/*
 * Converts UnitToken to and from a JSON object where token is required and type may be omitted.
 * fromJson records in a bit mask whether type was read; if so it calls the constructor directly,
 * otherwise it calls Kotlin's default-arguments constructor by reflection so UnitToken's own
 * default for type applies.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UnitTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnitToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  /**
   * Holds the reflectively found constructor after the first call that needs it looks it up;
   * Volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<UnitToken>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UnitToken)"

  override fun fromJson(reader: JsonReader): UnitToken {
    var token: String? = null
    var type: String? = null
    // All bits set means every defaultable argument is still missing; reading type clears bit 1,
    // giving 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"token":"a","type":"b"} leaves mask0 at 0xfffffffd and takes this path, while
    // {"token":"a"} keeps -1 and falls through with type null.
    if (mask0 == 0xfffffffd.toInt()) {
      return UnitToken(
          token = token ?: throw Util.missingProperty("token", "token", reader),
          type = type as String
      )
    }
    val localConstructor: Constructor<UnitToken> = this.constructorRef ?:
        UnitToken::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    return localConstructor.newInstance(token ?: throw Util.missingProperty("token", "token", reader),
        type, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: UnitToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
