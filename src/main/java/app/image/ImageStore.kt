package app.image

/**
 * Whether a loaded image must lay its view out again: when the component's last command changed its layout
 * (the flag its Java twin tests before requestLayout).
 */
class ImageStore(@JvmField val component: ImageComponent) : () -> Boolean {
    override fun invoke(): Boolean = component.isScrollRequiredState
}
