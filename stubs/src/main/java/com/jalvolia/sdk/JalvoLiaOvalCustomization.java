/*
 * Stand-in for the JalvoLia liveness SDK (com.jalvolia.sdk), which is not published and cannot be
 * had. Only the members that app/jalvolia and src/jalvolia call are here.
 */
package com.jalvolia.sdk;

/** Look of the oval the face is framed in. */
public final class JalvoLiaOvalCustomization {
    public int strokeColor;
    public int strokeWidth;
    public int progressStrokeWidth;
    public int progressColor1;
    public int progressColor2;
}
