package pinning

/** Thrown when the server certificate is not among the pinned ones. */
class Argument : RuntimeException()
