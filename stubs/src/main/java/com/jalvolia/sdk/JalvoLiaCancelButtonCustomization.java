/*
 * Stand-in for the JalvoLia liveness SDK (com.jalvolia.sdk), which is not published and cannot be
 * had. Only the members that app/jalvolia and src/jalvolia call are here.
 */
package com.jalvolia.sdk;

/** Place and image of the button that cancels a session. */
public final class JalvoLiaCancelButtonCustomization {
    public enum ButtonLocation { TOP_LEFT, TOP_RIGHT, DISABLED }

    public int customImage;
    private ButtonLocation location = ButtonLocation.TOP_LEFT;

    public void setLocation(ButtonLocation location) {
        this.location = location;
    }

    public ButtonLocation getLocation() {
        return location;
    }
}
