/*
 * Show listener that passes the shown dialog unchanged to
 * ConcreteAlertDialogBuilder.onAlertDialogShow.
 */
package com.zenratro.dialog;

import android.content.DialogInterface;

public final class AlertDialogShowListenerTwo implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ConcreteAlertDialogBuilder.onAlertDialogShow(dialogInterface);
    }
}
