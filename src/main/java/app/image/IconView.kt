package app.image

/** A view that shows an icon on each side of its content, each named by an image key. */
interface IconView {
    fun setIcons(left: String?, top: String?, right: String?, bottom: String?)
}
