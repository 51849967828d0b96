package app.error2

/** Bytes or text could not be turned into the value asked for. */
class BytesParseException(message: String?) : RuntimeException(message)
