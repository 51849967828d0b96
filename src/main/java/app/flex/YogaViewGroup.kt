package app.flex

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.archive.HuffmanTable
import app.color2.ResourceHolder
import app.color2.ShadowBackgroundView
import com.facebook.yoga.YogaNode

/**
 * A view group laid out by Yoga (flexbox): each child view has a Yoga node under the group's own node, and is
 * placed where Yoga's layout of the group's node puts it.
 */
open class YogaViewGroup(context: Context, @JvmField var flexNode: YogaNode) : ViewGroup(context) {

    /** The Yoga node of each child view. */
    @JvmField
    val yogaNodes = HashMap<View, YogaNode>()

    /** The group's shadow (offset, blur radius and colour), drawn by [shadowView] once ViewOverlayRunnable made it. */
    @JvmField
    var shadow = ResourceHolder()

    @JvmField
    var shadowView: ShadowBackgroundView? = null

    /** What draws the group's background (colour, gradient or image), and the border shape the shadow follows. */
    lateinit var renderer: BackgroundRenderer

    @JvmField
    var decorations = HuffmanTable()

    fun addChildView(child: View, index: Int, node: YogaNode) {
        yogaNodes[child] = node
        flexNode.addChildAt(node, index.coerceAtMost(flexNode.getChildCount()))
        addView(child, index)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        flexNode.calculateLayout(width.toFloat(), height.toFloat())
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val node = yogaNodes[child] ?: continue
            child.measure(
                MeasureSpec.makeMeasureSpec(node.layoutWidth.toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(node.layoutHeight.toInt(), MeasureSpec.EXACTLY)
            )
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val node = yogaNodes[child] ?: continue
            val left = node.layoutX.toInt()
            val top = node.layoutY.toInt()
            child.layout(left, top, left + node.layoutWidth.toInt(), top + node.layoutHeight.toInt())
        }
    }
}
