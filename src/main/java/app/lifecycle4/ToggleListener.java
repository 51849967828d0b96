/*
 * Routes a permission decision to one of two callbacks given at construction.
 */
package app.lifecycle4;

import kotlin.jvm.functions.Function0;

import permission.PermissionCallback;

public final class ToggleListener implements PermissionCallback {

    public final Function0 onPrimary;

    public final Function0 onSecondary;

    public ToggleListener(Function0 function0, Function0 function02) {
        this.onPrimary = function0;
        this.onSecondary = function02;
    }

    @Override
    public final void decide(PermissionCallback.Decision decision) {
        // Only GRANTED runs onPrimary; any other decision runs onSecondary, and a null decision
        // does too because the equality check fails.
        if (decision == PermissionCallback.Decision.GRANTED) {
            this.onPrimary.invoke();
        } else {
            this.onSecondary.invoke();
        }
    }
}
