package sqip.internal.verification.vendor

/**
 * Records the verifier's events; the verifier's factory hands it to each verifier it builds.
 */
class VerifierEventLogger
