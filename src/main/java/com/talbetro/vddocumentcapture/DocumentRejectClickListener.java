/*
 * Reports rejection of the captured document: same action as acceptance, but with the boolean
 * extra set to false.
 */
package com.talbetro.vddocumentcapture;

import android.content.Intent;
import android.view.View;

public final class DocumentRejectClickListener implements View.OnClickListener {

    public final CheckDocumentFragment host;

    public DocumentRejectClickListener(CheckDocumentFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent("com.zenratro.sydeVio.checkDocument.documentValidated");
        intent.putExtra("com.zenratro.sydeVio.checkDocument.documentValidated", false);
        // broadcastIntent is handed a HideViewsTask bound to this fragment.
        host.broadcastIntent(intent, new HideViewsTask(host));
    }
}
