package app.download

import java.io.File

/** The folder the downloaded content is cached in. */
class CacheFile(@JvmField val directory: File)
