/*
 * Makes the overlay's tick icon visible, meant to be posted as a Runnable.
 */
package com.talbetro.vddocumentcapture;

import android.view.View;

public final class ShowImageTask implements Runnable {
    public final SydeVioFragment owner;

    public ShowImageTask(SydeVioFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The overlay's iconView must already be set when this runs.
        this.owner.overlayView.iconView.setVisibility(View.VISIBLE);
    }
}
