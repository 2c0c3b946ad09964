package sqip.internal.verification.server

/**
 * The verifier's client of the verification server; the verifier's factory hands it to each
 * verifier it builds.
 */
class SquareThreeDsClient
