package sqip.internal.verification.server

import sqip.internal.verification.models.ConnectError

/**
 * A server response that may carry errors.
 */
internal interface ResponseWithErrors {
  /**
   * Nullable, so callers must handle both null and an empty list.
   */
  val errors: List<ConnectError>?
}
