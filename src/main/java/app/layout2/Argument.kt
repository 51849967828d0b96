package app.layout2

/** A container that passes text settings on to the panel it wraps, can redraw it and can stop its scrolling. */
interface Argument {
    fun refresh()

    fun setMaxLines(maxLines: Int)

    fun setGravity(gravity: Int)

    fun setScrollingEnabled(scrollingEnabled: Boolean)
}
