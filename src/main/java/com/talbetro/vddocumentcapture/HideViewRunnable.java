/*
 * Hides the overlay's preview view with GONE, which also frees its layout space. ShowViewRunnable
 * undoes this.
 */
package com.talbetro.vddocumentcapture;

import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final DocumentOverlay holder;

    public HideViewRunnable(DocumentOverlay holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.previewView.setVisibility(View.GONE);
    }
}
