package app.frames

/**
 * A Cache-Control header value (OkHttp's CacheControl): its builder's first switch, [Builder.enabled], is no-cache.
 * [toString] gives the header value.
 */
class FrameOptions private constructor(@JvmField val noCache: Boolean) {

    override fun toString(): String = if (noCache) "no-cache" else ""

    class Builder {
        @JvmField
        var enabled: Boolean = false

        fun build(): FrameOptions = FrameOptions(enabled)
    }
}
