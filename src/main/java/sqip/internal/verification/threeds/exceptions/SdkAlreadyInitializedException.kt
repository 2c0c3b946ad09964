package sqip.internal.verification.threeds.exceptions

/**
 * The 3-D Secure SDK was initialized a second time.
 */
class SdkAlreadyInitializedException(message: String?, cause: Throwable?) :
  RuntimeException(message, cause)
