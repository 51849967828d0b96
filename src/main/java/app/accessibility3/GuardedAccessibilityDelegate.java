/*
 * Accessibility delegate whose actions can be switched on and off through Activatable. An action
 * reaches the superclass only while this delegate is enabled and the shared
 * AccessibilityFocusManager's enabled flag is false.
 */
package app.accessibility3;

import accessibility.Activatable;
import app.accessibility.AccessibilityFocusManager;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

public class GuardedAccessibilityDelegate extends AccessibilityDelegateCompat implements Activatable {
    /**
     * Starts enabled, so actions pass through until setActive(false) is called.
     */
    public boolean enabled = true;

    @Override
    public final void setActive(boolean active) {
        this.enabled = active;
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (this.enabled && !AccessibilityFocusManager.Companion.getInstance().enabled) {
            return super.performAccessibilityAction(host, action, args);
        }
        // Returning false reports the action as not handled to the framework.
        return false;
    }
}
