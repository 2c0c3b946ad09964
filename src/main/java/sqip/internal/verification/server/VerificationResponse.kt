/*
 * Holds a verification reply: a token and a status that are always present, an optional list of
 * challenges, and optional errors exposed through ResponseWithErrors.
 */
package sqip.internal.verification.server

import com.squareup.moshi.JsonClass
import sqip.internal.verification.models.ConnectError
import sqip.internal.verification.models.VerificationChallenge
import sqip.internal.verification.models.VerificationStatus

/**
 * The nullable challenges and errors types mark which JSON fields may be null or absent when Moshi
 * builds this class.
 */
@JsonClass(generateAdapter = true)
internal data class VerificationResponse(
  /**
   * Never `null`.
   */
  val token: String,

  val status: VerificationStatus,

  val challenges: List<VerificationChallenge>?,

  override val errors: List<ConnectError>?
) : ResponseWithErrors
