package app.measurement

/** A value, or the fallback when the value is missing or empty (the defaults of message placeholders). */
object Defaults {

    @JvmStatic
    fun orDefault(value: String?, fallback: String): String =
        if (value == null || value.isEmpty()) fallback else value
}
