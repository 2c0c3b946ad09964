/*
 * Converts ChallengeUpdate to and from a JSON object with two required enum fields, type and
 * status, each handled by Moshi's adapter for its own enum class. fromJson fills both from names
 * in any order and skips unknown names. A null value fails at once, and an absent field fails only
 * after endObject. toJson writes type first, then status.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ChallengeUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeUpdate>() {
  /**
   * Position 0 is type and position 1 is status, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "status")

  /**
   * Enum values are read and written by constant name, so an unknown type string fails inside this
   * adapter.
   */
  private val challengeTypeAdapter: JsonAdapter<VerificationChallenge.ChallengeType> =
      moshi.adapter(VerificationChallenge.ChallengeType::class.java, emptySet(), "type")

  private val challengeStatusAdapter: JsonAdapter<VerificationChallenge.ChallengeStatus> =
      moshi.adapter(VerificationChallenge.ChallengeStatus::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeUpdate)"

  override fun fromJson(reader: JsonReader): ChallengeUpdate {
    var type: VerificationChallenge.ChallengeType? = null
    var status: VerificationChallenge.ChallengeStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate names are allowed; the last value read is kept.
      when (reader.selectName(options)) {
        0 -> type = challengeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> status = challengeStatusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped together with their entire value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked here, after the whole object has been read.
    return ChallengeUpdate(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * Both fields are non-null, so a null update is refused rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ChallengeUpdate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    challengeTypeAdapter.toJson(writer, value_.type)
    writer.name("status")
    challengeStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
