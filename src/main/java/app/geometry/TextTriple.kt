package app.geometry

data class TextTriple(val label: String? = null, val detail: String? = null, val code: String? = null)
