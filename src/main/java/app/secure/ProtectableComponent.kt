package app.secure

/** A component whose content can be kept out of screenshots and the recent-apps preview. */
interface ProtectableComponent {
    fun setProtected(protect: Boolean)
}
