package app.session4

import app.expression.lookup.LogLevel3

/** An error logged before the log hub was checked, kept to be handed to its listeners later. */
class PendingError(@JvmField val value: Throwable, @JvmField val targets: LogLevel3)
