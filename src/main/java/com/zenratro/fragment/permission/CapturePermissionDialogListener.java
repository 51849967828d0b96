/*
 * Callbacks for when a capture-permission dialog is shown and when its accept or deny button is
 * clicked, each receiving that AlertDialog.
 */
package com.zenratro.fragment.permission;

import androidx.appcompat.app.AlertDialog;

public interface CapturePermissionDialogListener {
    void onCapturePermissionsShow(AlertDialog alertDialog);
    void onClickCapturePermissionsAccepted(AlertDialog alertDialog);
    void onClickCapturePermissionsDenied(AlertDialog alertDialog);
}
