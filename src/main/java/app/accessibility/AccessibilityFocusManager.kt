package app.accessibility

import android.os.Handler
import android.os.Looper
import android.view.View
import accessibility.AccessibilityHelper
import accessibility.ConsentParcel
import accessibility.Disposable
import accessibility.Entry
import accessibility.FocusableComponent
import app.fragment.BaseFragment
import app.guard.ActivityGuard
import app.layout2.ContainerLayout
import app.session3.FragmentCache
import app.ui.PanelComponent
import app.ui5.ViewLayer

class AccessibilityFocusManager {

    private var enabled = false
    private val focusedNodes = ArrayList<FocusableComponent>()
    private val primaryNodes = ArrayList<FocusableComponent>()
    private val secondaryNodes = ArrayList<FocusableComponent>()

    fun handleLifecycle(entry: Entry) {
        val activity = entry.activity
        if (activity != null && ActivityGuard.isDestroyed(activity)) return
        when (entry) {
            is Entry.Destroyed -> {
                primaryNodes.forEach { releaseHandlers(it) }
                val clearable = secondaryNodes.filter { item ->
                    if (item is PanelComponent && item.isFullScreen) return@filter false
                    val anchor = item.accessibleView

                    anchor?.visibility == View.VISIBLE
                }
                clearable.forEach { it.accessibilityHandler?.onReset() }
                refreshTraversal()
                scheduleFocus()
            }

            is Entry.Reset -> {
                primaryNodes.clear()
                focusedNodes.clear()
                secondaryNodes.clear()
            }
        }
    }


    fun handleEvent(event: ConsentParcel) {
        val currentActivity = event.activity
        if (ActivityGuard.isBlocked(currentActivity)) return

        when (event) {
            is ConsentParcel.Add -> {
                if (primaryNodes.contains(event.fragment)) return
                primaryNodes.add(event.fragment)
                return
            }

            is ConsentParcel.Remove -> {
                if (!primaryNodes.contains(event.fragment)) return
                primaryNodes.remove(event.fragment)
                return
            }

            is ConsentParcel.AddSecondary -> {
                if (secondaryNodes.contains(event.fragment)) return
                secondaryNodes.add(event.fragment)
                return
            }

            is ConsentParcel.RemoveSecondary -> {
                if (!secondaryNodes.contains(event.fragment)) return
                secondaryNodes.remove(event.fragment)
                return
            }

            is ConsentParcel.ResetFragment -> {
                event.fragment.apply {
                    AccessibilityHelper.prepare(this)
                    AccessibilityHelper.setHidden(this, false)
                }
                return
            }

            is ConsentParcel.Focus -> {
                if (focusedNodes.contains(event.fragment)) return

                val focusedFragment = event.fragment

                primaryNodes.forEach { fragment ->
                    fragment.accessibilityHandler?.clearDelegate()
                }
                secondaryNodes.forEach { overlay ->
                    overlay.accessibilityHandler?.clearDelegate()
                }

                FragmentCache.fragments.values.toList().forEach { container ->
                    container.accessibilityHandler?.clearDelegate()
                }

                ViewLayer.viewsByKey.keys.toList().forEach { holder ->
                    holder.accessibilityHandler?.clearDelegate()
                }

                focusedFragment.accessibilityHandler?.reapply()
                focusedNodes.add(focusedFragment)

                releaseHandlers(focusedFragment)
                refreshTraversal()
                scheduleFocus(focusedFragment)

                return
            }

            is ConsentParcel.RemoveFocus -> {
                if (!focusedNodes.contains(event.node)) return
                val removedNode1 = event.node
                removedNode1.accessibilityHandler?.clearDelegate()

                focusedNodes.remove(removedNode1)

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

            is ConsentParcel.Refresh -> {
                val target = event.fragment
                AccessibilityHelper.setHidden(target, true)
                applyHandlers(target)
                releaseHandlers(target)
                refreshTraversal()

                return
            }

            is ConsentParcel.Relink -> {
                val ordered = collectSortedNodes(event.node)
                linkTraversalOrder(ordered)

                return
            }

            is ConsentParcel.Apply -> {
                val nodes = event.node

                applyHandlers(nodes)
                return
            }
        }
    }

    fun refreshTraversal() {
        val topFocus = focusedNodes.lastOrNull()

        val targets = if (topFocus != null) listOf(topFocus) else primaryNodes

        val collected = targets.map { collectSortedNodes(it) }.flatten()
        linkTraversalOrder(collected)
    }

    // Posts accessibility focus to the first focus target found, after one second.
    fun scheduleFocus(fragment: BaseFragment? = null) {
        val target = fragment ?: focusedNodes.lastOrNull()
        if (target == null) {
            primaryNodes.forEach {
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

        fun getInstance(): AccessibilityFocusManager = instance ?: synchronized(this) {
            instance ?: AccessibilityFocusManager().also { instance = it }
        }

        fun hasTraversalPriority(fragment: FocusableComponent): Boolean {
            val priority = fragment.accessibilityHandler?.properties?.priority ?: 0
            return priority != 0
        }

        fun isAccessiblyVisible(node: FocusableComponent): Boolean {
            if (node.accessibleView?.importantForAccessibility != View.IMPORTANT_FOR_ACCESSIBILITY_YES) return false
            if (node.accessibleView?.visibility != View.VISIBLE) return false
            return true
        }

        fun collectSortedNodes(root: FocusableComponent): List<FocusableComponent> {
            val results = mutableListOf<FocusableComponent>()
            if (isAccessiblyVisible(root)) results += root

            val priorityGroup = root.children().filter { hasTraversalPriority(it) }.sortedBy {
                it.accessibilityHandler?.properties?.priority
            }
            val nonPriorityGroup = root.children().filterNot { hasTraversalPriority(it) }
            val orderedChildren = listOf(priorityGroup, nonPriorityGroup).flatten()

            orderedChildren.forEach { child -> results += collectSortedNodes(child) }

            return results.toList()
        }

        // Makes each node's first view follow the previous node's last view in traversal order.
        fun linkTraversalOrder(elements: List<FocusableComponent>) {
            var prev: FocusableComponent? = null
            for (next in elements) {
                if (prev != null) {
                    prev.accessibleViews?.last()?.let { trailing ->
                        trailing.takeIf {
                            it.id == View.NO_ID
                        }?.id = View.generateViewId()

                        next.accessibleViews.first().accessibilityTraversalAfter = trailing.id
                    }
                }
                prev = next
            }
        }

        fun releaseHandlers(node: FocusableComponent) {
            val handler = node.accessibilityHandler
            if (handler is Disposable) {
                handler.dispose()
            }

            node.getChildAccessibles().forEach { releaseHandlers(it) }
        }

        fun applyHandlers(node: FocusableComponent) {
            node.accessibilityHandler?.apply()

            node.getChildAccessibles().forEach { applyHandlers(it) }
        }

        fun findFocusTarget(base: FocusableComponent): FocusableComponent? {
            val layoutFocusNode = if (base.accessibleView !is ContainerLayout) {
                false
            } else {
                base.accessibleView?.contentDescription.isNullOrEmpty().not() && base.accessibilityHandler?.properties?.mode == View.IMPORTANT_FOR_ACCESSIBILITY_YES && isAccessiblyVisible(base)
            }

            if (layoutFocusNode) return base

            if (!base.isVisibleToAccessibility()) return null
            val branches = base.children()
            val priorityBranches = branches.filter { hasTraversalPriority(it) }
                .sortedBy { it.accessibilityHandler?.properties?.priority }
            val fallback = priorityBranches.firstOrNull()
                ?: base.children().first()
            val checkVisibility = fallback.isVisibleToAccessibility()
            return if (checkVisibility) {
                findFocusTarget(fallback)
            } else {
                fallback
            }
        }
    }
}
