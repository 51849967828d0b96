package app.jalvolia.guidance

/**
 * Thrown when the configured vocal guidance mode is none of the modes the liveness SDK knows.
 */
class UnknownVocalGuidanceModeException : IllegalArgumentException()
