package app.ui

import android.view.View

/** A component whose style attributes are read through its configuration and page context. */
interface StyleSource {

    fun resolveAttribute(name: String?): String?

    fun resolveBoolean(name: String?, defaultValue: Boolean?): Boolean?

    fun getView(): View?
}
