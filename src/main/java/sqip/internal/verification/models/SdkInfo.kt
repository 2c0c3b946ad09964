package sqip.internal.verification.models

import com.squareup.moshi.JsonClass

/**
 * What the 3-D Secure SDK reports about a transaction, as the server reads it.
 */
@JsonClass(generateAdapter = true)
internal data class SdkInfo(
  val device_data: String,
  val sdk_transaction_id: String,
  val sdk_app_id: String,
  val sdk_reference_number: String,
  val sdk_ephemeral_public_key: String,
  val sdk_max_timeout: Int
)
