package app.media

/** Text helper registered in the service locator ([kind] selects its R8-merged job). */
class ColorUtils(@JvmField val kind: Int) {

    companion object {
        /** Hidden-string helper: hands back the text it is given. */
        @JvmStatic
        fun convertText(text: String): String = text
    }
}
