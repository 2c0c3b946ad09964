package sqip.internal.verification.models

/**
 * Like VerificationChallenge's enums, these names appear verbatim in JSON.
 */
internal enum class ThreeDsVerificationStatus {
  /**
   * The server's JSON must use one of these four names exactly.
   */
  UNKNOWN_THREE_DS_VERIFICATION_STATUS,
  PENDING,
  COMPLETED,
  FAILED
}
