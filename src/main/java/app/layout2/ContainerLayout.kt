package app.layout2

import android.view.ViewParent

/**
 * A scrolling container around a panel's content (the panel it wraps is set with [setPanelView]): its children are
 * measured without a bound on their height.
 */
interface ContainerLayout {
    fun setPanelView(panelView: PanelView)

    fun getPanelView(): PanelView?

    /** The view the container sits in (the container is a view). */
    fun getParent(): ViewParent?

    fun scrollVerticallyTo(y: Int)

    fun scrollHorizontallyTo(x: Int)

    /** The colour drawn behind the panel, or null. */
    fun getBackgroundColor(): Int?

    /** The image key drawn behind the panel, or null. */
    fun getDrawable(): String?
}
