package app.flex

import android.graphics.Color
import android.view.ViewGroup
import app.color2.ShadowBackgroundView
import app.layout4.YogaStyleMapper
import app.measurement.DbUtils
import app.measurement.EventAdapter
import app.yoga.YogaViewMeasureFunction
import com.facebook.yoga.YogaDisplay
import com.facebook.yoga.YogaNodeFactory
import com.facebook.yoga.YogaPositionType

/**
 * Runnable that creates a shadow view when the shadow color is valid and:
 * - The node has a visible background (color, gradient, or image).
 * - The node's direct parent is a YogaViewGroup.
 * - No shadow view exists yet and the node is visible in the hierarchy.
 *
 * It creates a ShadowBackgroundView and inserts it into the parent's Yoga tree
 * as an absolutely positioned node, sized to the source bounds plus a margin.
 */
class ViewOverlayRunnable(val view: YogaViewGroup) : Runnable {

    override fun run() {
        val shadow = view.shadow
        val color = shadow.helper
        if (color.name.isEmpty()) return
        try {
            Color.parseColor(color.name)
        } catch (e: IllegalArgumentException) {
            return
        }


        val renderer = view.renderer
        val painter = renderer.painter
        val solid = painter.model.color
        val gradient = painter.model.gradient
        val image = painter.model.image

        val hasVisibleBackground = solid.value != null
                || (gradient.startColor != null && gradient.endColor != null && gradient.orientation != null)
                || ( image.key != null && image.image != null )

        if (hasVisibleBackground && view.parent is YogaViewGroup && view.shadowView == null) {
            // If node is not visible in the Android view hierarchy, don't create a shadow
            if(!EventAdapter.isVisibleInHierarchy(view)) return
            // Apply clipToPadding=false on the parent so that shadow views
            // can be drawn outside its padding.
            (view.parent as? ViewGroup)?.clipToPadding = false
            // Create the view that renders the shadow
            val shadowView = ShadowBackgroundView(
                view.context,
                shadow,
                renderer,
                view.decorations,
                    DbUtils(3)
            )
                .also { view.shadowView = it }

            if (shadowView.parent == null && view.parent is YogaViewGroup) {
                val node = view.flexNode
                val flexNode = YogaNodeFactory.create()

                flexNode.positionType = YogaPositionType.ABSOLUTE



                val radius = color.blue
                val minifySize = when {
                    radius > 100f -> 200f
                    radius > 50f  -> 100f
                    radius > 25f  -> 50f
                    radius > 12.5f -> 25f
                    radius > 6.25f -> 12.5f
                    radius > 3.125f -> 6.25f
                    radius > 1.5625f -> 3.125f
                    else -> 0f
                }

                val size = radius + minifySize

                flexNode.setWidth(node.layoutWidth + size)
                flexNode.setHeight(node.layoutHeight + size)

                YogaStyleMapper.positionCentered(shadow, flexNode, node, size, color)

                flexNode.display = YogaDisplay.FLEX
                flexNode.data = view.shadowView
                flexNode.setMeasureFunction(YogaViewMeasureFunction.INSTANCE)

                // Insert into the parent's Yoga tree at the view's index
                val parent = view.parent as ViewGroup
                val indexOfChild = parent.indexOfChild(view)
                view.shadowView?.also {
                    (view.parent as YogaViewGroup).addChildView(it, if (indexOfChild != 0) indexOfChild else 0, flexNode)
                }

            }

            view.shadowView?.requestLayout()
        }
    }
}
