package app.jalvolia

class CacheKeys {

    /** Outcomes of applying a vocal guidance mode, returned to the screen engine. */
    enum class Result(@JvmField val value: Int) {
        SUCCESS(0),
        EMPTY_INPUT(1),
        DECODE_EXCEPTION(2),
        UNKNOWN_VOCAL_GUIDANCE_MODE(3)
    }
}
