package app.encoding

/** Holder of the resource encoder. */
class EncoderHolder {
    @JvmField
    var encoder: Encoder? = null
}
