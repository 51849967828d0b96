package transform

/** Turns a byte array into another (a digest of it). */
interface ByteTransform {
    fun transform(bytes: ByteArray): ByteArray
}
