/*
 * Reacts to the host fragment's camera permission dialog. When the dialog is shown, both buttons
 * get the module's dialog button color. A denial broadcasts a finish-fragment intent carrying
 * false, and acceptance does nothing here.
 */
package com.talbetro.vddocumentcapture;

import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.zenratro.fragment.permission.CapturePermissionDialogAdapter;

public final class CapturePermissionDialogListener2 extends CapturePermissionDialogAdapter {
    public final SydeVioFragment host;

    public CapturePermissionDialogListener2(SydeVioFragment host) {
        this.host = host;
    }

    @Override
    public void onCapturePermissionsShow(AlertDialog dialog) {
        int color = host.getResources().getColor(R.color.vd_document_dialog_button);

        // This runs in the show callback because AlertDialog.getButton returns null until the
        // dialog has been shown.
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(color);

        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(color);
    }

    @Override
    public void onClickCapturePermissionsDenied(AlertDialog dialog) {
        Intent intent = new Intent("com.zenratro.sydeVio.documentFragment.finishFragment");
        // The extra is keyed by the action string itself, so receivers read the false value under
        // that same name.
        intent.putExtra("com.zenratro.sydeVio.documentFragment.finishFragment", false);
        host.broadcastIntent(intent);
    }

    @Override
    public void onClickCapturePermissionsAccepted(AlertDialog dialog) {
        // do nothing
    }
}
