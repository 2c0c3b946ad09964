package sqip.internal.verification.threeds.exceptions

/**
 * A value handed to the 3-D Secure SDK was missing or invalid.
 */
class InvalidInputException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
