package app.requests

import android.Manifest
import android.app.Activity
import app.lifecycle4.PermissionHelper

/** Runs a file pick once the app may read shared storage, or else its refusal. */
object RequestRunner {

    const val REQUEST_CODE = 2

    /** From Android 10 on picked files are read through their content URIs and need no storage permission. */
    @JvmStatic
    fun run(activity: Activity, onGranted: () -> Any?, onDenied: () -> Any?) {
        PermissionHelper.request(activity, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE, onGranted, onDenied)
    }
}
