package app.viewupdate

import android.content.Context

/** The context the service locator hands to the view updates. */
class ViewUpdateAdapter(@JvmField val context: Context)
