/*
 * Reports acceptance of the captured document by broadcast.
 */
package com.talbetro.vddocumentcapture;

import android.content.Intent;
import android.view.View;

/**
 * Listener for the document accept click.
 */
public final class DocumentAcceptClickListener implements View.OnClickListener {

    public final CheckDocumentFragment host;

    public DocumentAcceptClickListener(CheckDocumentFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // The reject listener sends this same action with false, so receivers tell the two apart
        // only by the boolean extra.
        Intent intent = new Intent("com.zenratro.sydeVio.checkDocument.documentValidated");
        intent.putExtra("com.zenratro.sydeVio.checkDocument.documentValidated", true);
        // broadcastIntent also receives a HideViewsTask bound to this fragment.
        host.broadcastIntent(intent, new HideViewsTask(host));
    }
}
