package app.payload

/** What an app.wrapper3.Wrapper.Wrapped carries. */
data class WrappedPayload(@JvmField val content: Any?)
