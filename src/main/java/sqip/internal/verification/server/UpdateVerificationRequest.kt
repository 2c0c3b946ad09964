package sqip.internal.verification.server

import com.squareup.moshi.JsonClass
import sqip.internal.verification.models.ChallengeUpdate

/**
 * Reports the state of the challenges of the verification named by [token].
 */
@JsonClass(generateAdapter = true)
internal data class UpdateVerificationRequest(
  val client_id: String,
  val token: String,
  val challenge_updates: List<ChallengeUpdate>
)
