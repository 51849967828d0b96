package app.fs

/** The byte strings that [BufferedByteSource.select] looks for at the start of a source. */
class JobController(@JvmField val byteStrings: List<RequestMessage>)
