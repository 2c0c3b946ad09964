package sqip.internal.verification.models

import com.squareup.moshi.JsonClass
import sqip.Country

/**
 * The buyer's contact details as the server reads them; only [given_name] is required.
 */
@JsonClass(generateAdapter = true)
data class InternalContact(
  val given_name: String,
  val family_name: String?,
  val email: String?,
  val phone: String?,
  val address_lines: List<String>?,
  val city: String?,
  val region: String?,
  val postal_code: String?,
  val country_code: Country?
)
