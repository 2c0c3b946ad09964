package sqip.internal.verification.threeds.transaction.challenge

/**
 * What the 3-D Secure server answered, needed to run the challenge.
 */
data class ChallengeParameters(
  val threeDsServerTransactionID: String,
  val acsTransactionID: String,
  val acsRefNumber: String,
  val acsSignedContent: String?
)
