package sqip.internal.verification.models

import com.squareup.moshi.JsonClass

/**
 * The 3-D Secure part of a challenge: what a transaction is created with.
 */
@JsonClass(generateAdapter = true)
internal data class ThreeDsVerification(
  val status: ThreeDsVerificationStatus,
  val three_ds_server_transaction_id: String,
  val directory_server_id: String,
  val message_version: String
)
