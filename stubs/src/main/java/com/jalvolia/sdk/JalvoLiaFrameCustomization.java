/*
 * Stand-in for the JalvoLia liveness SDK (com.jalvolia.sdk), which is not published and cannot be
 * had. Only the members that app/jalvolia and src/jalvolia call are here.
 */
package com.jalvolia.sdk;

/** Look of the frame around the camera view. */
public final class JalvoLiaFrameCustomization {
    public int backgroundColor;
    public int borderColor;
    public int cornerRadius;
    public int elevation;
}
