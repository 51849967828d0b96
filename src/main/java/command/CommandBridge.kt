package command

import java.util.concurrent.Semaphore

/** Lets a caller wait, on [lock], until a dispatched command has answered. */
class CommandBridge {
    @JvmField
    val lock = Semaphore(0)

    /** Releases the bridge's lock once the command has answered. */
    class Callback(@JvmField val bridge: CommandBridge) : (Any?) -> Unit {
        override fun invoke(answer: Any?) {
            bridge.lock.release()
        }
    }
}
