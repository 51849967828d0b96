package app.download

/** Tells the handler's job, on the handler's thread, that the file [name] is in place as [kind]. */
class DispatchRunnable(
    private val handler: CallbackHandler,
    private val name: String,
    private val kind: CacheKeys,
) : Runnable {
    override fun run() {
        handler.callback.complete(ResourceSource(name, kind))
    }
}
