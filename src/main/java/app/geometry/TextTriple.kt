package app.geometry

data class TextTriple(@JvmField val label: String? = null, @JvmField val detail: String? = null, @JvmField val code: String? = null)
