package app.ui5

/** Where the screens' images are fetched from, as the configuration names it. */
object ImageSource {
    @JvmField
    var source: String? = null
}
