package sqip.internal.verification.threeds.security

/**
 * Named as the SDK's severities are, since they are mapped by name.
 */
enum class Severity {
  /**
   * Renaming a constant breaks the by-name mapping from the SDK's severities.
   */
  LOW,
  MEDIUM,
  HIGH
}
