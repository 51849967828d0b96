package app.config6

import android.content.Context
import app.model8.LoadResult

/** Finds the configuration packages that the app keeps in the private storage of [context], the newest first. */
class ConfigLoader(private val context: Context) {

    class Entry(@JvmField val result: LoadResult)

    fun loadAll(): List<Entry> =
        (context.filesDir.listFiles() ?: emptyArray())
            .filter { it.isFile && it.canRead() }
            .sortedByDescending { it.lastModified() }
            .map { Entry(LoadResult(it.name, it)) }
}
