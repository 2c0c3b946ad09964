package sqip.internal.verification.vendor.albedor

import com.albedor.threeds.sdk.api.transaction.challenge.ChallengeStatusReceiver
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver as VerifierChallengeStatusReceiver

/**
 * The SDK's receiver of a challenge's outcome, forwarding it to the verifier's [receiver].
 */
internal class AlbedorChallengeStatusReceiver(
    private val receiver: VerifierChallengeStatusReceiver
) : ChallengeStatusReceiver {

    /**
     * Both values pass unchanged, and an exception the receiver throws goes back to the SDK's
     * caller.
     */
    override fun completed(sdkTransactionID: String, transactionStatus: String) {
        receiver.completed(sdkTransactionID, transactionStatus)
    }
}
