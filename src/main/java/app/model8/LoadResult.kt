package app.model8

import java.io.File

/** A configuration package found on the device: its [name] and the [file] it is kept in. */
class LoadResult(@JvmField val name: String, @JvmField val file: File)
