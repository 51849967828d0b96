/*
 * Clears the check screen: it hides the loading bar, buttons, text and image, drops the shown
 * bitmap, and disables both buttons so they cannot be tapped while hidden.
 */
package com.talbetro.vddocumentcapture;

import android.view.View;

public final class HideViewsTask implements Runnable {

    public final CheckDocumentFragment host;

    public HideViewsTask(CheckDocumentFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.loadingBar.setVisibility(View.INVISIBLE);
        host.continueButton.setVisibility(View.INVISIBLE);
        host.repeatButton.setVisibility(View.INVISIBLE);
        host.informationButton.setVisibility(View.INVISIBLE);
        // Setting the bitmap to null releases the image view's reference to the captured picture.
        host.documentImage.setImageBitmap(null);
        host.continueButton.setEnabled(false);
        host.repeatButton.setEnabled(false);
        host.confirmationText.setVisibility(View.INVISIBLE);
        host.documentImage.setVisibility(View.INVISIBLE);
    }
}
