/*
 * Stand-in for the JalvoLia liveness SDK (com.jalvolia.sdk), which is not published and cannot be
 * had. Only the members that app/jalvolia and src/jalvolia call are here.
 */
package com.jalvolia.sdk;

import android.graphics.Typeface;

/** Look of the guidance screens (ready and retry). */
public final class JalvoLiaGuidanceCustomization {
    public int backgroundColors;
    public int foregroundColor;
    public Typeface headerFont = Typeface.DEFAULT_BOLD;
    public Typeface subtextFont = Typeface.DEFAULT;
    public int readyScreenHeaderTextColor;
    public Typeface readyScreenHeaderFont = Typeface.DEFAULT_BOLD;
    public int readyScreenSubtextTextColor;
    public Typeface readyScreenSubtextFont = Typeface.DEFAULT;
    public int readyScreenTextBackgroundColor;
    public int retryScreenHeaderTextColor;
    public Typeface retryScreenHeaderFont = Typeface.DEFAULT_BOLD;
    public int retryScreenSubtextTextColor;
    public Typeface retryScreenSubtextFont = Typeface.DEFAULT;
    public int retryScreenImageBorderColor;
    public int retryScreenOvalStrokeColor;
    public int buttonBorderColor;
    public int buttonBorderWidth;
    public int buttonCornerRadius;
    public int buttonTextNormalColor;
    public int buttonTextHighlightColor;
    public int buttonTextDisabledColor;
    public int buttonBackgroundNormalColor;
    public int buttonBackgroundHighlightColor;
    public int buttonBackgroundDisabledColor;
    public Typeface buttonFont = Typeface.DEFAULT;
}
