/*
 * Base for components that hold child components, where subclasses provide the child storage
 * through getChildCount2, getChild and addChild, and this class passes lifecycle calls down over
 * it. registerView handles this container before its children, while releaseAccessibilityHandler
 * and unregisterView handle the children first and then this container. notifyChildren and
 * getChildAccessibles skip children that fail a type or visibility check. findInsertIndex picks a
 * child slot ordered by z-index.
 */
package app.screen

import accessibility.AccessibilityState
import accessibility.AccessibleNode
import android.view.View
import android.view.ViewGroup
import app.accessibility4.AccessibilityDelegate
import app.accessibility4.DefaultDelegate
import app.layout2.CellElement

abstract class ComponentContainer : BaseComponent(), AddTimedTask {
    abstract fun getChildCount2(): Int

    abstract fun getChild(i: Int): BaseComponent

    abstract fun addChild(child: BaseComponent)

    abstract fun setParentContainer(parent: ComponentContainer)

    /** The overlay shown when this container was laid out, the session it was built in and the view it lives in. */
    @JvmField
    var hostContext: ScreenKey? = null
    @JvmField
    var session: Any? = null
    @JvmField
    var parentView: ViewGroup? = null

    /** Takes every child out: their views are released and removed from this container's view. */
    open fun destroy() {
        // Each child releases its view before the views are removed from this container's view. If
        // this container's view is not a ViewGroup, the removal is skipped.
        for (i in 0 until getChildCount2()) {
            getChild(i).unregisterView()
        }
        (getView() as? ViewGroup)?.removeAllViews()
    }

    /**
     * Counts the leading children whose view exists and whose z-index is not above the new
     * child's, and stops at the first child with no view or a higher z-index. For example, with
     * z-indexes 1, 3, 5 and a new child at 3, the result is 2, so equal values go after the
     * existing ones. Both views must be CellElement, or the cast throws.
     */
    fun findInsertIndex(child: BaseComponent): Int {
        var index = 0
        for (i in 0 until getChildCount2()) {
            if (getChild(i).getView() == null) break
            val newElement = child.getView() as CellElement
            val existing = getChild(i).getView() as CellElement
            if (newElement.getzIndex() < existing.getzIndex()) break
            index++
        }
        return index
    }

    /**
     * Children always release their views. The container's own view is released only when
     * keepFocus is true, which is what unregisterView passes.
     */
    fun updateChildrenState(keepFocus: Boolean) {
        for (i in 0 until getChildCount2()) {
            getChild(i).unregisterView()
        }
        if (keepFocus) {
            super.unregisterView()
        }
    }

    /**
     * Only children that implement AddTimedTask are notified, and the rest are skipped.
     */
    final override fun notifyChildren() {
        val children = 0.until(getChildCount2())
            .asSequence()
            .mapNotNull { index -> getChild(index) as? AddTimedTask }
        children.forEach { it.notifyChildren() }
    }

    override fun getAccessibilityHandler(): AccessibilityDelegate? = accessibilityHandler

    /**
     * A child is included only when its accessible view is non-null and VISIBLE, so INVISIBLE and
     * GONE children are left out. The result is a read-only copy.
     */
    override fun getChildAccessibles(): List<AccessibleNode> {
        val result = mutableListOf<BaseComponent>()
        for (i in 0 until getChildCount2()) {
            val child = getChild(i)
            val accessibleView = child.getAccessibleView()
            if (accessibleView != null && accessibleView.visibility == View.VISIBLE) {
                result.add(child)
            }
        }
        return result.toList()
    }

    final override fun registerView() {
        super.registerView()
        for (i in 0 until getChildCount2()) {
            getChild(i).registerView()
        }
    }

    /**
     * Children release their handlers before this container releases its own.
     */
    override fun releaseAccessibilityHandler() {
        for (i in 0 until getChildCount2()) {
            getChild(i).releaseAccessibilityHandler()
        }
        super.releaseAccessibilityHandler()
    }

    final override fun unregisterView() {
        updateChildrenState(true)
    }

    override fun initAccessibilityHandler() {
        accessibilityHandler = DefaultDelegate(AccessibilityState(this))
    }
}
