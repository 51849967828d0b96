package app.layout2

/** A container that passes text settings on to the panel it wraps and can redraw it. */
interface Argument {
    fun refresh()

    fun setMaxLines(maxLines: Int)

    fun setGravity(gravity: Int)
}
