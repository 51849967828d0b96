package app.loader

import app.layout7.LayoutListener

/**
 * An asset that a liveness session hands over inline (its [content], [name] and [type]); persisting it hands it,
 * under [label] and after the [results] the screen asked for, to the [listener] of the screen that started the session.
 */
class InlineAsset(
    val content: String,
    val name: String,
    val type: String,
    val results: ArrayList<String>?,
    val listener: LayoutListener?,
    val label: String
) {
    fun persist() {
        val values = ArrayList<String>()
        results?.let { values.addAll(it) }
        values.add(label)
        values.add(name)
        values.add(type)
        values.add(content)
        listener?.onNames(values)
    }
}
