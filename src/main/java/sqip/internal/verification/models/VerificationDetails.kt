package sqip.internal.verification.models

import com.squareup.moshi.JsonClass

/**
 * What the buyer is verified for: the billing contact, the total when there is one, and the
 * intent.
 */
@JsonClass(generateAdapter = true)
data class VerificationDetails(
  val billing_contact: InternalContact,
  val total: InternalMoney?,
  val intent: String
)
