package app.flex

import app.notify.Provider2
import app.ui.StyleSource
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaFlexDirection
import com.facebook.yoga.YogaNode

/**
 * Reads a node's flex-direction and align-content styles from its source onto its Yoga node. The style names (and
 * the values they take) are hidden in the app, blank here.
 */
object AppSettings {

    private const val FLEX_DIRECTION = ""
    private const val ALIGN_CONTENT = ""

    @JvmStatic
    fun applyFlexDirection(src: StyleSource, node: YogaNode) {
        node.flexDirection = Provider2.styleValue(src.resolveAttribute(FLEX_DIRECTION), YogaFlexDirection.COLUMN)
    }

    @JvmStatic
    fun applyAlignContent(src: StyleSource, node: YogaNode) {
        node.alignContent = Provider2.parseAlignSelf(src.resolveAttribute(ALIGN_CONTENT), YogaAlign.FLEX_START)
    }
}
