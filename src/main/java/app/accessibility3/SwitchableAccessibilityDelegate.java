/*
 * Delegate whose accessibility actions run only after setActive(true), since the field starts as
 * false.
 */
package app.accessibility3;

import accessibility.Activatable;
import app.layout2.AccessibilityBase;

import android.os.Bundle;
import android.view.View;

public final class SwitchableAccessibilityDelegate extends AccessibilityBase.Delegate implements Activatable {
    public boolean enabled;

    @Override
    public final void setActive(boolean active) {
        this.enabled = active;
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The && short-circuits, so the superclass never sees an action while this delegate is
        // disabled.
        return this.enabled && super.performAccessibilityAction(host, action, args);
    }
}
