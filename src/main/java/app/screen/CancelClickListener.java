/*
 * Dialog button listener that, whichever button is clicked, tells the held SslErrorHandler to
 * cancel, so the web view stops loading the page that raised the certificate error.
 */
package app.screen;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler handler;

    public CancelClickListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
