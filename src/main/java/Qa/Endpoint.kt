package Qa

/** An endpoint named by a scheme (may be absent) and an authority. */
open class Endpoint(val scheme: String?, val authority: String)
