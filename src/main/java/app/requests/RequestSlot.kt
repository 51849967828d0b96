package app.requests

import android.os.Build
import android.os.ext.SdkExtensions

/** Whether the platform's request extensions are there, at [minVersion] or later. */
object RequestSlot {
    @JvmStatic
    fun isAvailable(minVersion: Int): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= minVersion
}
