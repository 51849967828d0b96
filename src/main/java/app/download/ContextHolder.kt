/*
 * init stores a Context only while none is stored; afterwards calls change nothing.
 */
package app.download

import android.content.Context

object ContextHolder {
    @JvmField
    @Volatile
    var appContext: Context? = null

    fun init(application: Context) {
        if (appContext == null) synchronized(this) { appContext = application }
    }
}
