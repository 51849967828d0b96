package app.transform

/** Turns one string into another (a digest, a decryption...). */
interface StringTransformer {
    fun execute(value: String): String
}
