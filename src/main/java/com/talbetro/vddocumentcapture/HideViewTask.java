/*
 * Makes the overlay's icon view invisible while keeping its space in the layout.
 */
package com.talbetro.vddocumentcapture;

import android.view.View;

public final class HideViewTask implements Runnable {

    public final SydeVioFragment host;

    public HideViewTask(SydeVioFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.overlayView.iconView.setVisibility(View.INVISIBLE);
    }
}
