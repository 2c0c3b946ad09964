package sqip.internal.verification.threeds.security

/**
 * A security warning the 3-D Secure SDK reports about the device.
 */
data class Warning(
  val id: String,
  val message: String,
  val severity: Severity
)
