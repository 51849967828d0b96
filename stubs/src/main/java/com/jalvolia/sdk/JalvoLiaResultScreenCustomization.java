/*
 * Stand-in for the JalvoLia liveness SDK (com.jalvolia.sdk), which is not published and cannot be
 * had. Only the members that app/jalvolia and src/jalvolia call are here.
 */
package com.jalvolia.sdk;

import android.graphics.Typeface;

/** Look of the screen shown while the result is uploaded. */
public final class JalvoLiaResultScreenCustomization {
    public int backgroundColors;
    public int foregroundColor;
    public Typeface messageFont = Typeface.DEFAULT;
    public int activityIndicatorColor;
    public int customActivityIndicatorImage;
    public int customActivityIndicatorRotationInterval;
    public int resultAnimationBackgroundColor;
    public int resultAnimationForegroundColor;
    public int resultAnimationSuccessBackgroundImage;
    public int resultAnimationUnsuccessBackgroundImage;
    public boolean showUploadProgressBar = true;
    public int uploadProgressFillColor;
    public int uploadProgressTrackColor;
}
