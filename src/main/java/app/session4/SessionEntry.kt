package app.session4

import app.expression.lookup.LogLevel2
import java.util.concurrent.ConcurrentMap

/** An event logged before the log hub was checked, kept to be handed to its listeners later. */
class SessionEntry(
    @JvmField val name: String,
    @JvmField val params: ConcurrentMap<String, String>?,
    @JvmField val targets: LogLevel2
)
