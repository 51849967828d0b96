package app.download

/** The digest whose hex form a downloaded file is checked against (the hash its plan carries). */
object ChecksumConfig {
    const val ALGORITHM: String = "SHA-256"
}
