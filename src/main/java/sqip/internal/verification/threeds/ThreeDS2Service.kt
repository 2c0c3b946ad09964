/*
 * Declares the contract for a 3-D Secure SDK service. A suspend initialize takes a context and a
 * map of UI customizations, and it reports success or failure as a returned value. Warnings, the
 * SDK version and transaction creation declare SdkNotInitializedException, as does cleanup.
 */
package sqip.internal.verification.threeds

import android.content.Context
import sqip.internal.verification.threeds.exceptions.InvalidInputException
import sqip.internal.verification.threeds.exceptions.SdkNotInitializedException
import sqip.internal.verification.threeds.exceptions.SdkRuntimeException
import sqip.internal.verification.threeds.security.Warning
import sqip.internal.verification.threeds.transaction.Transaction
import sqip.internal.verification.threeds.ui.UiCustomization

/**
 * Entry point to the 3-D Secure SDK: initialization, warnings, version and transactions.
 */
interface ThreeDS2Service {

  /**
   * Returns the security warnings reported by the SDK.
   */
  @Throws(SdkNotInitializedException::class)
  fun getWarnings(): List<Warning>

  @Throws(SdkNotInitializedException::class, SdkRuntimeException::class)
  fun getSDKVersion(): String

  /**
   * A transaction is created for one directory server ID and message version. Bad arguments
   * surface as InvalidInputException, and internal failures surface as SdkRuntimeException.
   */
  @Throws(InvalidInputException::class, SdkNotInitializedException::class, SdkRuntimeException::class)
  fun createTransaction(directoryServerID: String, messageVersion: String): Transaction

  @Throws(SdkNotInitializedException::class)
  fun cleanup(context: Context)

  /**
   * Initialization returns its outcome instead of throwing it. Success is a single shared object,
   * and Failure carries the underlying throwable.
   */
  sealed class InitializationResult {
    data object Success : InitializationResult()
    data class Failure(val throwable: Throwable) : InitializationResult()
  }

  suspend fun initialize(
    context: Context,
    uiCustomization: Map<UiCustomization.UiCustomizationType, UiCustomization>
  ): InitializationResult
}
