package model

/** A named value of the configuration. */
data class NameValue(
    @JvmField val name: String,
    @JvmField val value: String
)
