/*
 * Holds a server reply with four required string or status fields, plus an optional
 * acs_signed_content and an optional errors list exposed through ResponseWithErrors.
 */
package sqip.internal.verification.server

import com.squareup.moshi.JsonClass
import sqip.internal.verification.models.ConnectError
import sqip.internal.verification.models.ThreeDsTransactionStatus

/**
 * The nullable types mark which JSON fields may be null or absent when Moshi builds this class.
 */
@JsonClass(generateAdapter = true)
internal data class ThreeDsAuthenticateResponse(
  val three_ds_server_trans_id: String,
  val three_ds_trans_status: ThreeDsTransactionStatus,
  val acs_trans_id: String,
  val acs_ref_number: String,
  val acs_signed_content: String?,
  override val errors: List<ConnectError>?
) : ResponseWithErrors
