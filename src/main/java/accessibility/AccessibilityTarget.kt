package accessibility

import android.app.Activity
import app.ui5.AppController

/** The events AccessibilityFocusManager handles, each naming the node it concerns. */
sealed class AccessibilityTarget {

    /** The activity the event happens in. */
    val activity: Activity?
        get() = AppController.getInstance().getActivity()

    /** A screen is shown: its node joins the primary nodes. */
    class Screen(@JvmField val fragment: AccessibleNode) : AccessibilityTarget()

    class Remove(@JvmField val fragment: AccessibleNode) : AccessibilityTarget()

    /** A toolbar or overlay is shown beside the screen. */
    class Toolbar(@JvmField val fragment: AccessibleNode) : AccessibilityTarget()

    class RemoveSecondary(@JvmField val fragment: AccessibleNode) : AccessibilityTarget()

    /** The node is shown again to accessibility services. */
    class Reset(@JvmField val fragment: AccessibleNode) : AccessibilityTarget()

    /** The node takes the accessibility focus. */
    class Announce(@JvmField val fragment: AccessibleNode) : AccessibilityTarget()

    /** The node gives the focus back. */
    class Role(@JvmField val node: AccessibleNode) : AccessibilityTarget()

    /** The node's content changed: it is hidden, its handlers applied and the traversal refreshed. */
    class HostTarget(@JvmField val fragment: AccessibleNode) : AccessibilityTarget()

    /** The node's traversal order is linked again. */
    class Focusable(@JvmField val node: AccessibleNode) : AccessibilityTarget()

    /** The handlers of the node and its children are applied. */
    class Node(@JvmField val node: AccessibleNode) : AccessibilityTarget()
}
