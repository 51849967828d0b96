package app.device3

/** The clock a [RequestContext] takes its session times from. */
object RequestStore
