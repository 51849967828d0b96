/*
 * During a search with restartRequested set, shows or hides the shutter button according to level.
 */
package com.talbetro.vddocumentcapture;

import android.view.View;

public final class ViewVisibilityTask implements Runnable {

    public final int level;
    public final SydeVioFragment host;

    public ViewVisibilityTask(SydeVioFragment host, int level) {
        this.level = level;
        this.host = host;
    }

    @Override
    public final void run() {

        CalculationState state = host.getDocumentState();

        if (!state.isSearching()) {
            return;
        }

        boolean restartRequested = host.restartRequested.get();

        // A level under 25 shows a hidden button, a level over 80 hides a shown one, and values
        // from 25 to 80 leave it unchanged.
        if (restartRequested && host.shutterButton.getVisibility() == View.GONE && level < 25) {

            host.overlayView.resetLightSpots();

            if (host.shutterButtonShow) {
                // The bubble appears only when shutterButtonShow is set; the button itself is
                // shown either way.
                host.runOnUiThread(new ShowPopupTask(host));
            }
            host.shutterButton.setVisibility(View.VISIBLE);
        }

        if (restartRequested && host.shutterButton.getVisibility() == View.VISIBLE && level > 80) {

            host.hideShutterButton();
        }
    }
}
