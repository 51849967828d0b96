/*
 * Runnable that refreshes the document overlay. It clears the light spots first and then redraws
 * the guide from the activity, bounds and display size it was given. Because these values are
 * captured at construction, the task uses them as they were when it was created.
 */
package com.talbetro.vddocumentcapture;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.fragment.app.FragmentActivity;

public final class ViewfinderLayoutTask implements Runnable
{
    public final DocumentOverlay layout;
    public final FragmentActivity activity;
    public final Rect bounds;
    public final Point displaySize;

    public ViewfinderLayoutTask(final DocumentOverlay layout, final FragmentActivity activity, final Rect bounds, final Point displaySize) {
        this.layout = layout;
        this.activity = activity;
        this.bounds = bounds;
        this.displaySize = displaySize;
    }

    @Override
    public final void run() {
        this.layout.resetLightSpots();
        this.layout.updateGuide(this.activity, this.bounds, this.displaySize);
    }
}
