/*
 * Predicate that is true only when called off the main thread.
 */
package app.threading

import android.os.Looper

class MainThreadCheck : () -> Boolean {

    override fun invoke(): Boolean {
        return !Looper.getMainLooper().isCurrentThread
    }
}
