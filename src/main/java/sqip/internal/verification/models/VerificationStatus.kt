package sqip.internal.verification.models

/**
 * Like VerificationChallenge's enums, these names appear verbatim in JSON.
 */
internal enum class VerificationStatus {
  /**
   * A status outside these four names fails reading the whole response.
   */
  UNKNOWN_VERIFICATION_STATUS,
  CHALLENGE_REQUIRED,
  COMPLETED,
  FAILED
}
