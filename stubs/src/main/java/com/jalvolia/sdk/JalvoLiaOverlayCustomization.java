/*
 * Stand-in for the JalvoLia liveness SDK (com.jalvolia.sdk), which is not published and cannot be
 * had. Only the members that app/jalvolia and src/jalvolia call are here.
 */
package com.jalvolia.sdk;

/** Look of the overlay behind the frame. */
public final class JalvoLiaOverlayCustomization {
    public int backgroundColor;
    public int brandingImage;
    public boolean showBrandingImage = true;
}
