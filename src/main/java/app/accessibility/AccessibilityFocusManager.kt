/*
 * Tracks accessibility nodes for screen content and overlays, and decides where screen-reader
 * focus and traversal order go. attach reacts to host changes and handleEvent reacts to node
 * events: both add nodes to the primary and secondary lists, or push and pop the focusedNodes
 * stack. The top of that stack, or all primary nodes when it is empty, is the subtree that
 * refreshTraversal chains and scheduleFocus aims at. The companion functions do the tree work:
 * ordering children by priority, linking each node's views after the previous node's, and applying
 * or disposing handlers recursively. getInstance hands out one shared manager, so every caller
 * sees the same lists.
 */
package app.accessibility

import android.os.Handler
import android.os.Looper
import android.view.View
import accessibility.AccessibilityHelper
import accessibility.AccessibilityTarget
import accessibility.AccessibilityUtils
import accessibility.Disposable
import accessibility.ActivityHost
import accessibility.AccessibleNode
import app.layout2.ContainerLayout
import app.session3.FragmentCache
import app.ui.PanelComponent
import app.ui5.ViewLayer

class AccessibilityFocusManager {

    @JvmField
    var enabled = false
    /**
     * Stack of nodes that took focus through Announce; the last element is the current focus
     * owner.
     */
    private val focusedNodes = ArrayList<AccessibleNode>()
    /**
     * Screen nodes, kept free of duplicates by the Screen and Remove cases; they drive traversal
     * and focus whenever focusedNodes is empty.
     */
    private val primaryNodes = ArrayList<AccessibleNode>()
    /**
     * Toolbar overlay nodes, also kept free of duplicates; attach resets them and Announce clears
     * their delegates.
     */
    private val secondaryNodes = ArrayList<AccessibleNode>()

    fun attach(entry: ActivityHost) {
        val activity = entry.activity
        // A destroyed activity is ignored, while a null activity still proceeds.
        if (activity != null && AccessibilityUtils.isDestroyed(activity)) return
        when (entry) {
            is ActivityHost.SimpleActivityHost -> {
                primaryNodes.forEach { releaseHandlers(it) }
                // Overlays to reset are those whose view is visible, except fullscreen panels; a
                // null view fails the visibility check.
                val clearable = secondaryNodes.filter { item ->
                    if (item is PanelComponent && item.fullscreen) return@filter false
                    val anchor = item.accessibleView

                    anchor?.visibility == View.VISIBLE
                }
                clearable.forEach { it.accessibilityHandler?.onReset() }
                // Relinks traversal and then posts focus, both toward the stack top or, if there
                // is none, the primary nodes.
                refreshTraversal()
                scheduleFocus()
            }

            is ActivityHost.CheckedActivityHost -> {
                // A checked host drops every tracked node, so later events start from empty lists.
                primaryNodes.clear()
                focusedNodes.clear()
                secondaryNodes.clear()
            }
        }
    }


    fun handleEvent(event: AccessibilityTarget) {
        val currentActivity = event.activity
        // Events for a blocked activity are dropped before any list changes.
        if (AccessibilityUtils.isBlocked(currentActivity)) return

        when (event) {
            is AccessibilityTarget.Screen -> {
                if (primaryNodes.contains(event.fragment)) return
                primaryNodes.add(event.fragment)
                return
            }

            is AccessibilityTarget.Remove -> {
                if (!primaryNodes.contains(event.fragment)) return
                primaryNodes.remove(event.fragment)
                return
            }

            is AccessibilityTarget.Toolbar -> {
                if (secondaryNodes.contains(event.fragment)) return
                secondaryNodes.add(event.fragment)
                return
            }

            is AccessibilityTarget.RemoveSecondary -> {
                if (!secondaryNodes.contains(event.fragment)) return
                secondaryNodes.remove(event.fragment)
                return
            }

            is AccessibilityTarget.Reset -> {
                event.fragment.apply {
                    AccessibilityHelper.prepare(this)
                    AccessibilityHelper.setHidden(this, false)
                }
                return
            }

            is AccessibilityTarget.Announce -> {
                // Announcing a node that is already on the stack does nothing, so it cannot be
                // pushed twice.
                if (focusedNodes.contains(event.fragment)) return

                val focusedFragment = event.fragment

                // Every known node loses its delegate, including cached fragments and view-layer
                // holders, so afterwards only the announced node's handler is reapplied.
                primaryNodes.forEach { fragment ->
                    fragment.accessibilityHandler?.clearDelegate()
                }
                secondaryNodes.forEach { overlay ->
                    overlay.accessibilityHandler?.clearDelegate()
                }

                // toList snapshots the collection before the loop runs.
                FragmentCache.INSTANCE.fragments.values.toList().forEach { container ->
                    container.accessibilityHandler?.clearDelegate()
                }

                ViewLayer.viewsByKey.keys.toList().forEach { holder ->
                    holder.accessibilityHandler?.clearDelegate()
                }

                focusedFragment.accessibilityHandler?.reapply()
                // Pushing the node makes it the top that refreshTraversal and scheduleFocus use.
                focusedNodes.add(focusedFragment)

                releaseHandlers(focusedFragment)
                refreshTraversal()
                scheduleFocus(focusedFragment)

                return
            }

            is AccessibilityTarget.Role -> {
                // Only a node on the stack can be removed, and it need not be the top.
                if (!focusedNodes.contains(event.node)) return
                val removedNode1 = event.node
                removedNode1.accessibilityHandler?.clearDelegate()

                focusedNodes.remove(removedNode1)

                // After removal the new top regains its delegate; if the stack is now empty, every
                // primary node is hidden-flagged, has its handlers applied, and then has them
                // released.
                val latestFocus = focusedNodes.lastOrNull()
                if (latestFocus != null) {
                    latestFocus.accessibilityHandler?.reapply()
                    releaseHandlers(latestFocus)
                } else {
                    primaryNodes.forEach {
                        AccessibilityHelper.setHidden(it, true)
                        applyHandlers(it)
                        releaseHandlers(it)
                    }
                }

                refreshTraversal()
                scheduleFocus()

                return
            }

            is AccessibilityTarget.HostTarget -> {
                val target = event.fragment
                // Runs the emptied-stack sequence for a single node, without posting focus.
                AccessibilityHelper.setHidden(target, true)
                applyHandlers(target)
                releaseHandlers(target)
                refreshTraversal()

                return
            }

            is AccessibilityTarget.Focusable -> {
                // Orders and chains the given subtree without touching any list.
                val ordered = collectSortedNodes(event.node)
                linkTraversalOrder(ordered)

                return
            }

            is AccessibilityTarget.Node -> {
                val nodes = event.node

                applyHandlers(nodes)
                return
            }
        }
    }

    fun refreshTraversal() {
        val topFocus = focusedNodes.lastOrNull()

        // With a focused node only its subtree is linked; otherwise the primary subtrees form one
        // chain in list order, so the last view of one leads into the first view of the next.
        val targets = if (topFocus != null) listOf(topFocus) else primaryNodes

        val collected = targets.map { collectSortedNodes(it) }.flatten()
        linkTraversalOrder(collected)
    }

    // Posts accessibility focus to the first focus target found, after one second.
    fun scheduleFocus(fragment: AccessibleNode? = null) {
        // Picks the explicit node, else the stack top, else the primary nodes in order.
        val target = fragment ?: focusedNodes.lastOrNull()
        if (target == null) {
            primaryNodes.forEach {
                // forEach is inline, so the return below leaves scheduleFocus after the first
                // primary node that has a focus target; nodes yielding null are skipped.
                val delegate = findFocusTarget(it) ?: return@forEach
                Handler(Looper.getMainLooper()).postDelayed(AccessibilityRunnable(delegate, this), 1000)
                return
            }
            return
        }
        val focusTarget = findFocusTarget(target) ?: return
        Handler(Looper.getMainLooper()).postDelayed(AccessibilityRunnable(focusTarget, this), 1000)
    }

    companion object {
        @Volatile
        private var instance: AccessibilityFocusManager? = null

        /**
         * The volatile read skips the lock once an instance exists, and the second check inside
         * synchronized stops two threads from creating separate instances.
         */
        fun getInstance(): AccessibilityFocusManager = instance ?: synchronized(this) {
            instance ?: AccessibilityFocusManager().also { instance = it }
        }

        fun hasTraversalPriority(fragment: AccessibleNode): Boolean {
            // A missing handler, properties or priority counts as 0, so any nonzero value,
            // negative included, gives priority.
            val priority = fragment.accessibilityHandler?.properties?.priority ?: 0
            return priority != 0
        }

        fun isAccessiblyVisible(node: AccessibleNode): Boolean {
            // A null view fails both checks and counts as not visible.
            if (node.accessibleView?.importantForAccessibility != View.IMPORTANT_FOR_ACCESSIBILITY_YES) return false
            if (node.accessibleView?.visibility != View.VISIBLE) return false
            return true
        }

        /**
         * Pre-order walk: the root is included only when visible, but its children are visited
         * either way. Children with priority come first in ascending order, then the rest in tree
         * order; for example A(0), B(3), C(1) yields C, B, A, each followed by its own subtree.
         */
        fun collectSortedNodes(root: AccessibleNode): List<AccessibleNode> {
            val results = mutableListOf<AccessibleNode>()
            if (isAccessiblyVisible(root)) results += root

            val priorityGroup = root.accessibilityTree.filter { hasTraversalPriority(it) }.sortedBy {
                it.accessibilityHandler?.properties?.priority
            }
            val nonPriorityGroup = root.accessibilityTree.filterNot { hasTraversalPriority(it) }
            val orderedChildren = listOf(priorityGroup, nonPriorityGroup).flatten()

            orderedChildren.forEach { child -> results += collectSortedNodes(child) }

            return results.toList()
        }

        // Makes each node's first view follow the previous node's last view in traversal order.
        fun linkTraversalOrder(elements: List<AccessibleNode>) {
            var prev: AccessibleNode? = null
            for (next in elements) {
                if (prev != null) {
                    // Both view lists must be non-empty, because last() and first() throw on an
                    // empty list.
                    prev.accessibleViews?.last()?.let { trailing ->
                        trailing.takeIf {
                            // traversalAfter refers to a view by id, so a view without one gets a
                            // generated id first. For [A, B, C], B's first view follows A's last
                            // view, and C's first view follows B's last.
                            it.id == View.NO_ID
                        }?.id = View.generateViewId()

                        next.accessibleViews.first().accessibilityTraversalAfter = trailing.id
                    }
                }
                prev = next
            }
        }

        /**
         * Disposes handlers depth-first over getChildAccessibles; a handler that is not Disposable
         * is left alone, but its children are still visited.
         */
        fun releaseHandlers(node: AccessibleNode) {
            val handler = node.accessibilityHandler
            if (handler is Disposable) {
                handler.dispose()
            }

            node.getChildAccessibles().forEach { releaseHandlers(it) }
        }

        fun applyHandlers(node: AccessibleNode) {
            // Calls apply on every handler in the getChildAccessibles tree, parent before
            // children.
            node.accessibilityHandler?.apply()

            node.getChildAccessibles().forEach { applyHandlers(it) }
        }

        fun findFocusTarget(base: AccessibleNode): AccessibleNode? {
            // A ContainerLayout is its own target when it has a description, its mode is
            // IMPORTANT_FOR_ACCESSIBILITY_YES and it is accessibly visible.
            val layoutFocusNode = if (base.accessibleView !is ContainerLayout) {
                false
            } else {
                base.accessibleView?.contentDescription.isNullOrEmpty().not() && base.accessibilityHandler?.properties?.mode == View.IMPORTANT_FOR_ACCESSIBILITY_YES && isAccessiblyVisible(base)
            }

            if (layoutFocusNode) return base

            // Otherwise the search descends: an invisible base yields null, and the child with the
            // lowest nonzero priority is preferred over the first tree child, which needs a
            // non-empty tree.
            if (!base.isVisibleToAccessibility()) return null
            val branches = base.accessibilityTree
            val priorityBranches = branches.filter { hasTraversalPriority(it) }
                .sortedBy { it.accessibilityHandler?.properties?.priority }
            val fallback = priorityBranches.firstOrNull()
                ?: base.accessibilityTree.first()
            val checkVisibility = fallback.isVisibleToAccessibility()
            // A visible child is searched recursively, while a child not visible to accessibility
            // is returned as is.
            return if (checkVisibility) {
                findFocusTarget(fallback)
            } else {
                fallback
            }
        }
    }
}
