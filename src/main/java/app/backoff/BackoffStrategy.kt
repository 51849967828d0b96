package app.backoff

import app.httpcall.ProgressSnapshot
import app.listeners.ListenerHub

/** Where a request's download progress goes: the snapshot it updates and the hub whose listeners it tells. */
class BackoffStrategy(val snapshot: ProgressSnapshot, val listenerHub: ListenerHub)
