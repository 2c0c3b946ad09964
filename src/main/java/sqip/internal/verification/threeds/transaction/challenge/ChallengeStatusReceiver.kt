package sqip.internal.verification.threeds.transaction.challenge

/**
 * Receives the outcome of a challenge.
 */
interface ChallengeStatusReceiver {

  /**
   * The challenge ended with [transactionStatus] for the SDK transaction [sdkTransactionID].
   */
  fun completed(sdkTransactionID: String, transactionStatus: String)
}
