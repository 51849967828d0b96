package app.files

import app.compat.DownloadHelper
import app.config4.ConfigHolder

/** Saves a downloaded file through [downloadHelper], with the cache settings of [configuration]. */
internal class FileSystem(
    @JvmField val downloadHelper: DownloadHelper,
    @JvmField val configuration: ConfigHolder
)
