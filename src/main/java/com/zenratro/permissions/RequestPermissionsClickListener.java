package com.zenratro.permissions;

import android.content.DialogInterface;

import java.util.List;

/**
 * The list is kept by reference; later changes to it are seen on click.
 */
public final class RequestPermissionsClickListener implements DialogInterface.OnClickListener {

    /**
     * Activity where the permissions have to be requested.
     */
    public final PermissionsActivity activity;

    /**
     * Permissions to request.
     */
    public final List<String> permissions;

    /**
     * Constructor.
     *
     * @param activity    Activity where the permissions have to be requested.
     * @param permissions Permissions to request.
     */
    public RequestPermissionsClickListener(PermissionsActivity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Forwards to the static onAskPermissionsClicked with the stored activity and list.
        PermissionsActivity.onAskPermissionsClicked(activity, permissions, dialog, which);
    }

}
