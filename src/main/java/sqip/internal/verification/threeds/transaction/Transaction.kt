package sqip.internal.verification.threeds.transaction

import android.app.Activity
import sqip.internal.verification.threeds.transaction.challenge.ChallengeParameters
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver

/**
 * One 3-D Secure transaction, created by ThreeDS2Service.createTransaction.
 */
interface Transaction {

  /**
   * Its sdkTransactionID is also what the challenge parameters are built with.
   */
  fun getAuthenticationRequestParameters(): AuthenticationRequestParameters

  /**
   * Runs the challenge on [activity]; the outcome goes to [challengeStatusReceiver]. [timeout] is
   * in minutes.
   */
  fun doChallenge(
    activity: Activity,
    challengeParameters: ChallengeParameters,
    challengeStatusReceiver: ChallengeStatusReceiver,
    timeout: Int
  )

  /**
   * The example closes the transaction before the service's cleanup.
   */
  fun close()
}
