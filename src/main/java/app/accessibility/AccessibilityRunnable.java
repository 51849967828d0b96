/*
 * Runnable that clears its owner's enabled flag, then requests accessibility focus on the node's
 * current view when one exists.
 */
package app.accessibility;

import accessibility.AccessibleNode;

import android.view.View;

public final class AccessibilityRunnable implements Runnable {
    public final AccessibleNode view;

    public final AccessibilityFocusManager owner;

    public AccessibilityRunnable(AccessibleNode accessibleNode, AccessibilityFocusManager accessibilityFocusManager) {
        this.view = accessibleNode;
        this.owner = accessibilityFocusManager;
    }

    @Override
    public final void run() {
        this.owner.enabled = false;
        // When the node has no view the focus request is skipped, but the flag has already been
        // cleared.
        View view = this.view.getAccessibleView();
        if (view != null) {
            // 64: request accessibility focus
            view.performAccessibilityAction(64, null);
        }
    }
}
