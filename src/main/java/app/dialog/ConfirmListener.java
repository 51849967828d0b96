package app.dialog;

import android.content.DialogInterface;

/**
 * The confirm button of the screens' notice dialog (BaseScreenActivity, dialog 101): closes the dialog.
 */
public final class ConfirmListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
