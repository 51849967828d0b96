/*
 * Click handler for a dialog button. It cancels the dialog, dispatches a null record with a
 * computed key on the shared AppController, and then exits the app. The button index is ignored.
 */
package app.ui5;

import app.measurement.ConfigurationProcessor;

import android.content.DialogInterface;

import org.spongycastle.asn1.esf.SignerLocation$1;

/**
 * Listener for dialog dismissal.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is cancelled before the dispatch and the exit.
        dialogInterface.cancel();
        AppController instance = AppController.getInstance();
        int lastIndexOf = SignerLocation$1.lastIndexOf();
        instance.dispatch(null, SignerLocation$1.lastIndexOf(lastIndexOf * 3 % lastIndexOf != 0 ? ConfigurationProcessor.xorChars(99, 95, "") : "", 4), false);

        AppController.getInstance().exitApp();
    }
}
