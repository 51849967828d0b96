package app.fs

import java.util.zip.GZIPInputStream

/** A [ByteSource] giving the gunzipped bytes of [source]. */
class FileSink(source: BufferedByteSource) : ByteSource by InputStreamSource(GZIPInputStream(source.inputStream()), Timeout.NONE)
