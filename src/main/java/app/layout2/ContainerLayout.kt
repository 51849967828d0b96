package app.layout2

/** A scrolling container around a panel's content: its children are measured without a bound on their height. */
interface ContainerLayout {
    fun scrollVerticallyTo(y: Int)

    fun scrollHorizontallyTo(x: Int)
}
