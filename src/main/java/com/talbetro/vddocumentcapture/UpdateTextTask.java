/*
 * Prepares the screen for the reverse side. It hides a view on the UI thread, shows
 * reverseNotFoundText or clears the status line, draws the reverse stencil when one document is
 * queued, and then calls scheduleDetectionStart.
 */
package com.talbetro.vddocumentcapture;

import android.text.Spanned;
import android.view.View;

import com.talbetro.vddocumentcapture.document.DocumentFace;

public final class UpdateTextTask implements Runnable {

    public final SydeVioFragment host;

    public UpdateTextTask(SydeVioFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {

        host.runOnUiThread(new HideViewTask(host));

        DocumentOverlay overlay = host.overlayView;
        Spanned text = host.reverseNotFoundText;
        // The status stays hidden unless text exists; a null text also clears any earlier message.
        overlay.statusView.setVisibility(View.INVISIBLE);
        if (text != null) {
            overlay.statusView.setText(text);
            overlay.statusView.setVisibility(View.VISIBLE);
        } else {
            overlay.statusView.setText("");
        }

        DocumentFace face = DocumentFace.REVERSE;
        // With zero or several queued documents, no stencil is drawn.
        if (host.documentQueue.size() == 1 && face != null) {
            String document = (String) host.documentQueue.first();
            host.overlayView.showStencil(document, face, host.referenceRect, host.getResourcesDatabase());
        }

        host.scheduleDetectionStart();
    }
}
