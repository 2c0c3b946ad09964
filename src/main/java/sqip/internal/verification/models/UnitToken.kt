package sqip.internal.verification.models

import com.squareup.moshi.JsonClass

/**
 * The token of the unit a verification is made for.
 */
@JsonClass(generateAdapter = true)
internal data class UnitToken(
  val token: String,
  val type: String = "UNIT"
)
