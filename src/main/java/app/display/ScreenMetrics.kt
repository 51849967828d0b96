package app.display

import android.content.Context

/** The display's density and the user's font scale, read once from a context; negative until read. */
object ScreenMetrics {

    @JvmField
    var density: Float = -1.0f

    @JvmField
    var fontScale: Float = -1.0f

    @JvmStatic
    fun load(context: Context?) {
        val resources = context?.resources ?: return
        density = resources.displayMetrics.density
        fontScale = resources.configuration.fontScale
    }
}
