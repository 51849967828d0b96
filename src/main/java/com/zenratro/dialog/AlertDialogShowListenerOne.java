/*
 * Show listener that hands every shown dialog, unchanged, to ConcreteAlertDialogBuilder's static
 * progress dialog handler.
 */
package com.zenratro.dialog;

import android.content.DialogInterface;

public final class AlertDialogShowListenerOne implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ConcreteAlertDialogBuilder.onProgressDialogShow(dialogInterface);
    }
}
