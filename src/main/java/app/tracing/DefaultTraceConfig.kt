package app.tracing

/** The default configuration of the app's traces: traces are kept. */
object DefaultTraceConfig {
    @JvmField
    var enabled = true
}
