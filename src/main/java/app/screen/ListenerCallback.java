/*
 * Permission callback that forwards its four stored strings, in order, to the owning activity's
 * handleDecision only when the decision is GRANTED; any other decision does nothing.
 */
package app.screen;

import permission.PermissionCallback;

public final class ListenerCallback implements PermissionCallback {
    public final BaseActivity owner;
    public final String param1;
    public final String param2;
    public final String param3;
    public final String param4;

    public ListenerCallback(BaseActivity owner, String param1, String param2, String param3, String param4) {
        this.owner = owner;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
    }

    @Override
    public final void decide(PermissionCallback.Decision decision) {
        BaseActivity activity = owner;
        // This getClass call throws on a null owner whatever the decision, even when nothing would
        // be forwarded.
        activity.getClass();
        if (decision == PermissionCallback.Decision.GRANTED)
            activity.handleDecision(param1, this.param2, param3, param4);
    }
}
