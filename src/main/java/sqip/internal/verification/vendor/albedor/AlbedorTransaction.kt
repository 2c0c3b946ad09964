/*
 * Wraps an SDK transaction so that each method runs inside the adapter's tryCatch. The adapter's
 * conversion helpers translate values in both directions: authentication parameters come back as
 * the verifier's type, and challenge inputs go to the SDK's types.
 */
package sqip.internal.verification.vendor.albedor

import android.app.Activity
import sqip.internal.verification.threeds.transaction.AuthenticationRequestParameters
import sqip.internal.verification.threeds.transaction.Transaction
import sqip.internal.verification.threeds.transaction.challenge.ChallengeParameters
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver

/**
 * The verifier's [Transaction] over an SDK transaction; SDK exceptions come out as the verifier's.
 */
internal class AlbedorTransaction(
    private val transaction: com.albedor.threeds.sdk.api.transaction.Transaction,
    private val adapter: AlbedorThreeDS2ServiceAdapter
) : Transaction {

    /**
     * Reads the SDK's parameters on every call and converts them; nothing is cached.
     */
    override fun getAuthenticationRequestParameters(): AuthenticationRequestParameters =
        adapter.tryCatch {
            adapter.toSquareType(transaction.authenticationRequestParameters)
        }

    override fun doChallenge(
        activity: Activity,
        challengeParameters: ChallengeParameters,
        challengeStatusReceiver: ChallengeStatusReceiver,
        timeout: Int
    ) = adapter.tryCatch {
        // with(adapter) brings the adapter's toAlbedorType extensions into scope for the
        // conversions below.
        with(adapter) {
            // The SDK transaction ID comes from this transaction's own authentication parameters
            // and is needed to convert the challenge parameters.
            val transactionId = transaction.authenticationRequestParameters.sdkTransactionID
            transaction.doChallenge(
                activity,
                challengeParameters.toAlbedorType(transactionId),
                challengeStatusReceiver.toAlbedorType(),
                timeout
            )
        }
    }

    /**
     * Closing goes through tryCatch as well, so its failures surface the same way as the other
     * calls.
     */
    override fun close() = adapter.tryCatch {
        transaction.close()
    }
}
