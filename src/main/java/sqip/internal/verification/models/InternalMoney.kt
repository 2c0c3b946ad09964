package sqip.internal.verification.models

import com.squareup.moshi.JsonClass
import sqip.Currency

/**
 * An amount in the smallest unit of [currency].
 */
@JsonClass(generateAdapter = true)
data class InternalMoney(
  val amount: Int,
  val currency: Currency
)
