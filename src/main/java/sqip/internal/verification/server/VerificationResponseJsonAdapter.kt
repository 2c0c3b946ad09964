/*
 * Converts VerificationResponse objects to and from JSON objects with Moshi, delegating each field
 * to an adapter taken from the given Moshi instance at construction. Reading walks the object's
 * names, matching each one by position against a fixed option list, and skips names it does not
 * know. It then requires token and status, while challenges and errors stay optional. Writing
 * emits all four names in a fixed order and hands the null lists to their adapters as well.
 */
package sqip.internal.verification.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import sqip.internal.verification.models.ConnectError
import sqip.internal.verification.models.VerificationChallenge
import sqip.internal.verification.models.VerificationStatus

internal class VerificationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationResponse>() {
  /**
   * The order of these names sets the indices that fromJson matches: 0 is token, 1 is status, 2 is
   * challenges and 3 is errors, so reordering this list means changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "status", "challenges", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val verificationStatusAdapter: JsonAdapter<VerificationStatus> =
      moshi.adapter(VerificationStatus::class.java, emptySet(), "status")

  private val nullableListOfVerificationChallengeAdapter:
      JsonAdapter<List<VerificationChallenge>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VerificationChallenge::class.java),
      emptySet(), "challenges")

  private val nullableListOfConnectErrorAdapter: JsonAdapter<List<ConnectError>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConnectError::class.java), emptySet(),
      "errors")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VerificationResponse").append(')') }

  override fun fromJson(reader: JsonReader): VerificationResponse {
    var token: String? = null
    var status: VerificationStatus? = null
    var challenges: List<VerificationChallenge>? = null
    var errors: List<ConnectError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for token or status fails at once here, while an absent key fails
        // only after the whole object has been read. A repeated key overwrites the earlier value,
        // so the last one wins.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> status = verificationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        // Both list adapters accept null, so `"challenges": null` leaves the field null just as an
        // absent key does.
        2 -> challenges = nullableListOfVerificationChallengeAdapter.fromJson(reader)
        3 -> errors = nullableListOfConnectErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value must be consumed too, however deeply nested, so the reader is
          // positioned at the next name before hasNext runs again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only token and status are checked here, so an object such as {"token":"t"} with no status
    // fails with a missing-property error.
    return VerificationResponse(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        challenges = challenges,
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerificationResponse?) {
    // This adapter always writes an object, so a null value is rejected rather than written as
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("status")
    verificationStatusAdapter.toJson(writer, value_.status)
    writer.name("challenges")
    nullableListOfVerificationChallengeAdapter.toJson(writer, value_.challenges)
    writer.name("errors")
    nullableListOfConnectErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
