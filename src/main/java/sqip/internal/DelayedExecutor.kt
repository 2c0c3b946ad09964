package sqip.internal

/**
 * Runs work after a delay; the verifier's factory hands it to each verifier it builds.
 */
class DelayedExecutor
