package app.secure

/** Whether a component's content is protected from screenshots: not said, on or off. */
enum class ProtectionMode(val value: String?) {
    UNSET(null),
    ON(true.toString()),
    OFF(false.toString());

    companion object {
        @JvmStatic
        fun fromValue(value: String?): ProtectionMode =
            entries.firstOrNull { it.value != null && it.value.equals(value?.trim(), ignoreCase = true) } ?: UNSET
    }
}
