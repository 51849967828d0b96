package app.session3

import app.screen.BaseComponent
import java.util.Hashtable

/** The fragments shown in the current layout, by key; a full rebuild clears them, a section reload drops its own. */
object BaseActivity {
    @JvmField
    val fragments = Hashtable<String, BaseComponent>()

    @JvmStatic
    fun clear() {
        fragments.clear()
    }
}
