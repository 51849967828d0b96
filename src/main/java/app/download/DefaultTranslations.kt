package app.download

/** Makes the table of default translations, empty until texts are registered in it. */
class DefaultTranslations(@JvmField val kind: Int) : () -> HashMap<String, String> {
    override fun invoke(): HashMap<String, String> = HashMap()
}
