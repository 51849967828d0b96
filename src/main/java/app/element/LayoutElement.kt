package app.element

/** A layout that can be made the active one of its screen (the one a drag or swipe applies to) and left again. */
interface LayoutElement {
    fun activate()

    fun deactivate()
}
