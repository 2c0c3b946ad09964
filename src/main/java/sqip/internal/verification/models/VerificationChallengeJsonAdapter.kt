/*
 * Converts VerificationChallenge objects to and from a JSON object with the keys type, status,
 * error and square_three_ds_verification. Each value goes through a per-field adapter taken from
 * the Moshi instance. fromJson reads keys in any order into locals, then builds the object with
 * the primary constructor when square_three_ds_verification was seen, or reflectively so that the
 * constructor supplies that property's default.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VerificationChallengeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerificationChallenge>() {
  /**
   * The order of these names fixes the indexes selectName returns, so reordering them means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "status", "error",
      "square_three_ds_verification")

  private val challengeTypeAdapter: JsonAdapter<VerificationChallenge.ChallengeType> =
      moshi.adapter(VerificationChallenge.ChallengeType::class.java, emptySet(), "type")

  private val challengeStatusAdapter: JsonAdapter<VerificationChallenge.ChallengeStatus> =
      moshi.adapter(VerificationChallenge.ChallengeStatus::class.java, emptySet(), "status")

  private val nullableConnectErrorAdapter: JsonAdapter<ConnectError?> =
      moshi.adapter(ConnectError::class.java, emptySet(), "error")

  private val nullableThreeDsVerificationAdapter: JsonAdapter<ThreeDsVerification?> =
      moshi.adapter(ThreeDsVerification::class.java, emptySet(),
      "square_three_ds_verification")

  /**
   * Looked up on the first parse that needs defaults, then reused; volatile so that other threads
   * see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<VerificationChallenge>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("VerificationChallenge").append(')') }

  public override fun fromJson(reader: JsonReader): VerificationChallenge {
    var challengeType: VerificationChallenge.ChallengeType? = null
    var challengeStatus: VerificationChallenge.ChallengeStatus? = null
    var error: ConnectError? = null
    var squareThreeDsVerification: ThreeDsVerification? = null
    // Set bits mark properties to be defaulted; only bit 3 (square_three_ds_verification) is ever
    // cleared, giving 0xfffffff7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, while an absent key fails later
          // with missingProperty.
          challengeType = challengeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
        }
        1 -> {
          challengeStatus = challengeStatusAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
        }
        2 -> {
          // error has no mask bit, so an absent key and a JSON null both leave it null.
          error = nullableConnectErrorAdapter.fromJson(reader)
        }
        3 -> {
          squareThreeDsVerification = nullableThreeDsVerificationAdapter.fromJson(reader)
          // The bit is cleared even when null was read, so an explicit null is kept rather than
          // replaced by the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"type":…,"status":…} leaves mask0 at -1 and takes the else branch; adding
    // square_three_ds_verification makes it 0xfffffff7 and takes this one.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VerificationChallenge(
          type = challengeType ?: throw Util.missingProperty("type", "type", reader),
          status = challengeStatus ?: throw Util.missingProperty("status", "status", reader),
          error = error,
          square_three_ds_verification = squareThreeDsVerification
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructorRef = this.constructorRef ?: VerificationChallenge::class.java.getDeclaredConstructor(
              VerificationChallenge.ChallengeType::class.java,
              VerificationChallenge.ChallengeStatus::class.java,
              ConnectError::class.java,
              ThreeDsVerification::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the looked-up signature: four properties, the mask, and null for the
      // marker parameter.
      return constructorRef.newInstance(
          challengeType ?: throw Util.missingProperty("type", "type", reader),
          challengeStatus ?: throw Util.missingProperty("status", "status", reader),
          error,
          squareThreeDsVerification, mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: VerificationChallenge?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    challengeTypeAdapter.toJson(writer, value.type)
    writer.name("status")
    challengeStatusAdapter.toJson(writer, value.status)
    writer.name("error")
    nullableConnectErrorAdapter.toJson(writer, value.error)
    writer.name("square_three_ds_verification")
    nullableThreeDsVerificationAdapter.toJson(writer, value.square_three_ds_verification)
    writer.endObject()
  }
}
