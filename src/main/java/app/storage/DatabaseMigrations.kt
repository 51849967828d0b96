package app.storage

import android.content.Context
import kotlin.coroutines.CoroutineContext

/** What DownloadController's provider hands out: the app context with the coroutine context to work in. */
class DatabaseMigrations(@JvmField val context: Context, @JvmField val coroutineContext: CoroutineContext)
