/*
 * Sets the host view's content description from an AccessibilityState each time node info is
 * built. It also sends one extra event of type 16 through the delegate whenever an
 * accessibility-focus event is populated.
 */
package app.accessibility3;

import accessibility.AccessibilityState;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ContentDescriptionDelegate extends GuardedAccessibilityDelegate {
    public AccessibilityState descriptor;

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        // The descriptor field has to be set before the first callback, because a null descriptor
        // throws here.
        AccessibilityState descriptor = this.descriptor;
        View view = descriptor.host.getAccessibleView();
        // With no accessible view, the content description stays as it was.
        if (view != null) {
            String desc = descriptor.stripText();
            view.setContentDescription(desc);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        // On accessibility focus, also send a text-changed event.
        if (event != null && event.getEventType() == 32768) {
            this.sendAccessibilityEvent(host, 16);
        }
    }
}
