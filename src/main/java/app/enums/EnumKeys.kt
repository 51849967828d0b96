package app.enums

/** The kinds of hash that [HashFactory] builds (and caches) a transform for. */
enum class EnumKeys {
    DEFAULT
}
