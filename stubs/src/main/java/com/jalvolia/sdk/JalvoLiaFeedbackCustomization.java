/*
 * Stand-in for the JalvoLia liveness SDK (com.jalvolia.sdk), which is not published and cannot be
 * had. Only the members that app/jalvolia and src/jalvolia call are here.
 */
package com.jalvolia.sdk;

import android.graphics.Typeface;

/** Look of the feedback bar shown during the face scan. */
public final class JalvoLiaFeedbackCustomization {
    public int backgroundColors;
    public int cornerRadius;
    public int textColor;
    public Typeface textFont = Typeface.DEFAULT;
}
