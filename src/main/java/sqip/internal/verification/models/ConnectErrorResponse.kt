/*
 * Holds the server's error list, which must be present and non-null when read.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectErrorResponse(
  val errors: List<ConnectError>
)
