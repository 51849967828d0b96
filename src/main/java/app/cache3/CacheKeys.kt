package app.cache3

import java.net.URL

/** Where the remote settings are fetched from: the address a setting gives. */
class CacheKeys(@JvmField val address: String) {

    companion object {
        /** The settings address of [target] as a URL. */
        @JvmStatic
        fun urlOf(target: CacheKeys): URL = URL(target.address)
    }
}
