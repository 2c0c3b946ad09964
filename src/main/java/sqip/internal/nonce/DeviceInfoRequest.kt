package sqip.internal.nonce

import com.squareup.moshi.JsonClass

/**
 * The device profile of a create request, as android.os.Build tells it.
 */
@JsonClass(generateAdapter = true)
internal data class DeviceInfoRequest(
  val manufacturer: String,
  val model: String,
  val os_version: String
)
