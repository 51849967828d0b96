package androidx.lifecycle

/** Posted when the last activity pauses: sends the process owner's ON_PAUSE and then ON_STOP if none came back. */
class y_2(@JvmField val owner: z_2, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (owner.b == 0) {
            owner.c = true
            owner.f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        if (owner.a == 0 && owner.c) {
            owner.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            owner.d = true
        }
    }
}
