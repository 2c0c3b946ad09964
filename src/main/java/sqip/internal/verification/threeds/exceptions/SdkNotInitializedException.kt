package sqip.internal.verification.threeds.exceptions

/**
 * The 3-D Secure SDK was used before it was initialized.
 */
class SdkNotInitializedException(message: String?, cause: Throwable?) :
  RuntimeException(message, cause)
