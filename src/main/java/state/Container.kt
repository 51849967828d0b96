/*
 * Holds app-wide dependencies built from one Context: a shared fetcher, storage, a configuration,
 * options and a mapper using that configuration.
 */
package state

import android.content.Context
import app.net.fetch.CachedHttpFetcher
import app.net.fetch.Fetcher
import mapping.Mapper
import app.measurement.AppConfig
import storage.Storage

class Container(context: Context) {
    // Shared instance, created on first use.
    val cache: Fetcher = run {
        if (CachedHttpFetcher.instance == null) {
            CachedHttpFetcher.instance = CachedHttpFetcher(context)
        }
        CachedHttpFetcher.instance!!
    }

    val client = Storage(context)

    val logger = AppConfig(5)

    val options = Options()

    /**
     * Initializers run top to bottom, so logger is already set here.
     */
    val mapper = Mapper(logger)

    class Options
}
