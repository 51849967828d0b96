package app.dialog;

import android.content.DialogInterface;

/**
 * The positive button of the screens' message dialog (BaseScreenActivity, dialog 402): closes the dialog.
 */
public final class PositiveListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
