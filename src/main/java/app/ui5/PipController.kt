/*
 * Registers a PipLifecycleObserver on the activity's lifecycle at construction and keeps a
 * pipActive flag, initially false.
 */
package app.ui5

import app.overlay.PipLifecycleObserver
import net.dorlevan.VTPictureInPictureActivity

class PipController(
    val activity: VTPictureInPictureActivity,
) {
    var pipActive = false

    val observing: Boolean =
        run {
            activity.lifecycle.addObserver(PipLifecycleObserver(this, activity))
            true
        }
}
