package sqip.internal.verification.models

import com.squareup.moshi.JsonClass

/**
 * What a client reports about one challenge.
 */
@JsonClass(generateAdapter = true)
internal data class ChallengeUpdate(
  val type: VerificationChallenge.ChallengeType,
  val status: VerificationChallenge.ChallengeStatus
)
