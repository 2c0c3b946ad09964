package sqip.internal.verification.threeds.transaction

/**
 * What a transaction hands the 3-D Secure server to authenticate the buyer.
 */
data class AuthenticationRequestParameters(
  val deviceData: String,
  val messageVersion: String,
  val sdkAppID: String,
  val sdkEphemeralPublicKey: String,
  val sdkReferenceNumber: String,
  val sdkTransactionID: String
)
