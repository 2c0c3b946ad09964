package sqip.internal.verification.models

import com.squareup.moshi.JsonClass

/**
 * One error reported by the server; [category] tells what kind of error [code] belongs to.
 */
@JsonClass(generateAdapter = true)
data class ConnectError(
  val code: String,
  val detail: String?,
  val field: String?,
  val category: Category
) {

  /**
   * Read by name; a category not listed here fails the whole read.
   */
  enum class Category {
    API_ERROR,
    AUTHENTICATION_ERROR,
    INVALID_REQUEST_ERROR,
    RATE_LIMIT_ERROR,
    PAYMENT_METHOD_ERROR,
    REFUND_ERROR
  }
}
