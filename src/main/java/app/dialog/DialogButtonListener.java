package app.dialog;

import android.content.DialogInterface;

import app.ui5.ErrorDialogRunnable;

/**
 * The button of the error dialog (ErrorDialogRunnable): closes the dialog, so that the next error is shown again.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        ErrorDialogRunnable.dialogShown = false;
    }
}
