package sqip.internal.verification.threeds.exceptions

/**
 * The 3-D Secure SDK failed while it ran; [errorCode] is the SDK's code for the failure.
 */
class SdkRuntimeException(message: String?, cause: Throwable?, val errorCode: String) :
  RuntimeException(message, cause)
