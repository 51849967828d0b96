/*
 * Gives the capture-permission dialog callbacks empty bodies, so a subclass overrides only the
 * ones it needs.
 */
package com.zenratro.fragment.permission;

import androidx.appcompat.app.AlertDialog;

public abstract class CapturePermissionDialogAdapter implements CapturePermissionDialogListener {
    /**
     * Each method ignores the passed dialog and returns at once.
     */
    @Override
    public void onCapturePermissionsShow(AlertDialog alertDialog) {}
    @Override
    public void onClickCapturePermissionsAccepted(AlertDialog alertDialog) {}
    @Override
    public void onClickCapturePermissionsDenied(AlertDialog alertDialog) {}
}
