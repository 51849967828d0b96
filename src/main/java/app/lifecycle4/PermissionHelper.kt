package app.lifecycle4

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runs a file action once the app may write to shared storage, or else its refusal. */
class PermissionHelper {

    companion object {
        const val REQUEST_CODE = 1

        /** From Android 10 on files go through MediaStore and need no storage permission. */
        @JvmStatic
        fun request(context: Context, onGranted: () -> Any?, onDenied: () -> Any?) =
            request(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_CODE, onGranted, onDenied)

        /**
         * Runs [onGranted] when the app holds the storage [permission] (or needs none, from Android 10 on), else asks
         * for it and runs [onDenied].
         */
        @JvmStatic
        fun request(context: Context, permission: String, requestCode: Int, onGranted: () -> Any?, onDenied: () -> Any?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            ) {
                onGranted()
                return
            }
            if (context is Activity) {
                ActivityCompat.requestPermissions(context, arrayOf(permission), requestCode)
            }
            onDenied()
        }
    }
}
