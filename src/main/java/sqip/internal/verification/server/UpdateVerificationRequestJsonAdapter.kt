/*
 * Converts UpdateVerificationRequest to and from JSON with Moshi; all three fields, client_id,
 * token and challenge_updates, are required. Keys are matched by index against the Options table,
 * and values go through a shared String adapter or a list adapter. The object is built only after
 * the closing brace, so absent fields can be detected. toJson writes the fields in the fixed order
 * client_id, token, challenge_updates.
 */
package sqip.internal.verification.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import sqip.internal.verification.models.ChallengeUpdate

/**
 * JSON adapter for [UpdateVerificationRequest].
 */
internal class UpdateVerificationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateVerificationRequest>() {
  /**
   * selectName returns 0, 1 or 2 in this order, matching the when branches below, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_id", "token", "challenge_updates")

  /**
   * Shared by client_id and token.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(
        String::class.java,
        emptySet(), "client_id"
    )

  /**
   * The list type is non-null, so a JSON null for challenge_updates is rejected in fromJson rather
   * than stored.
   */
  private val listOfChallengeUpdateAdapter: JsonAdapter<List<ChallengeUpdate>> =
    moshi.adapter<List<ChallengeUpdate>>(
        Types.newParameterizedType(List::class.java, ChallengeUpdate::class.java),
        emptySet(),
        "challenge_updates"
    )

  /**
   * Capacity 47 is the exact result length: 21 for the prefix, 25 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String =
    buildString(47) {
      append("GeneratedJsonAdapter(").append("UpdateVerificationRequest").append(')')
    }

  /**
   * A duplicate key overwrites the earlier value, so the last one wins; an unknown key is skipped
   * together with its whole value, nested or not.
   */
  override fun fromJson(reader: JsonReader): UpdateVerificationRequest {
    var client_id: String? = null
    var token: String? = null
    var challenge_updates: List<ChallengeUpdate>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          client_id =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "client_id", "client_id",
                reader
            )
        }
        1 -> {
          token = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("token", "token", reader)
        }
        2 -> {
          challenge_updates = listOfChallengeUpdateAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                  "challenge_updates", "challenge_updates", reader
              )
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With every field required, an input such as {"token":"t"} fails with missingProperty for
    // client_id, the first argument checked.
    return UpdateVerificationRequest(
        client_id = client_id ?: throw Util.missingProperty("client_id", "client_id", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        challenge_updates = challenge_updates ?: throw Util.missingProperty(
            "challenge_updates",
            "challenge_updates", reader
        )
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: UpdateVerificationRequest?
  ) {
    // Null values are rejected here; a nullSafe() wrapper must handle them before this method
    // runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value.client_id)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("challenge_updates")
    listOfChallengeUpdateAdapter.toJson(writer, value.challenge_updates)
    writer.endObject()
  }
}
