/*
 * Bridges the SDK's callback-style initialization to a suspended coroutine. Completion resumes
 * with Success, and an error resumes with Failure holding the exception as converted by the
 * adapter.
 */
package sqip.internal.verification.vendor.albedor

import com.albedor.threeds.sdk.api.ThreeDS2Service
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import sqip.internal.verification.threeds.ThreeDS2Service.InitializationResult

/**
 * The SDK's initialization callback: resumes [continuation] with the outcome.
 */
internal class AlbedorInitializationCallback(
    private val continuation: CancellableContinuation<InitializationResult>,
    private val threeDS2Service: AlbedorThreeDS2ServiceAdapter
) : ThreeDS2Service.InitializationCallback {

    /**
     * A continuation can be resumed only once, so only one of these callbacks may run per
     * instance.
     */
    override fun onCompleted() {
        continuation.resume(InitializationResult.Success)
    }

    /**
     * exception may be null; it goes to toSquareType unchanged.
     */
    override fun onError(exception: Exception?) {
        continuation.resume(InitializationResult.Failure(threeDS2Service.toSquareType(exception)))
    }
}
