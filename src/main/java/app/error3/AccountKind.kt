package app.error3

/** The kind of document a machine-readable zone's two-letter code names. */
enum class AccountKind {
    PASSPORT,
    IDENTITY_CARD,
    VISA;

    object CodeTableLookup {
        /** The kind the first letter of [code] stands for. */
        @JvmStatic
        fun fromCode(code: String): AccountKind = when (code.firstOrNull()) {
            'P' -> PASSPORT
            'I', 'A', 'C' -> IDENTITY_CARD
            'V' -> VISA
            else -> throw MessageException(ErrorMessage.InvalidCharacter())
        }
    }
}
