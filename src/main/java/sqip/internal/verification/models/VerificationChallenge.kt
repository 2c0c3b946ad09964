/*
 * Describes one verification challenge with its type, status, optional error and optional 3DS
 * verification, which defaults to null when the JSON omits it.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) internal data class VerificationChallenge(
  val type: ChallengeType,
  val status: ChallengeStatus,
  val error: ConnectError?,
  val square_three_ds_verification: ThreeDsVerification? = null
) {

  internal enum class ChallengeType {
    UNKNOWN_CHALLENGE_TYPE,
    SQUARE_THREEDS
  }

  internal enum class ChallengeStatus {
    UNKNOWN_CHALLENGE_STATUS,
    PENDING,
    CANCELED,
    COMPLETED
  }
}
