/*
 * Sizes and reveals the continue and repeat buttons once layout has measured the document image,
 * then unregisters itself so this runs only once.
 */
package com.talbetro.vddocumentcapture;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CheckDocumentFragment host;

    public LayoutSizeListener(CheckDocumentFragment host) {
        this.host = host;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onGlobalLayout() {
        // Size both buttons as a fraction of the document image width
        final int width = (int) ((float) host.documentImage.getWidth() / host.widthDivisor);
        host.continueButton.setWidth(width);
        host.continueButton.invalidate();
        host.continueButton.requestLayout();
        host.repeatButton.setWidth(width);
        host.repeatButton.invalidate();
        host.repeatButton.requestLayout();

        // The buttons are shown and enabled only after their widths are set.
        host.continueButton.setVisibility(View.VISIBLE);
        host.repeatButton.setVisibility(View.VISIBLE);
        host.continueButton.setEnabled(true);
        host.repeatButton.setEnabled(true);

        // Unregistering here stops later layout passes from resizing the buttons again.
        host.rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
