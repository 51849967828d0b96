package app.requests

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runs a file pick once the app may read shared storage, or else its refusal. */
object RequestRunner {

    const val REQUEST_CODE = 2

    /** From Android 10 on picked files are read through their content URIs and need no storage permission. */
    @JvmStatic
    fun run(activity: Activity, onGranted: () -> Any?, onDenied: () -> Any?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            onGranted()
            return
        }
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_CODE)
        onDenied()
    }
}
