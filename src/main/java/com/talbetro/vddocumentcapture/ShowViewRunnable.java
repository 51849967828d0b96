/*
 * Makes the overlay's preview view visible when run. It is the counterpart of HideViewRunnable.
 */
package com.talbetro.vddocumentcapture;

import android.view.View;

public final class ShowViewRunnable implements Runnable {
    public final DocumentOverlay holder;

    public ShowViewRunnable(DocumentOverlay holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.previewView.setVisibility(View.VISIBLE);
    }
}
