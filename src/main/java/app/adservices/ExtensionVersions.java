/*
 * Reports the device's SDK extension level for Android S through one shared instance, giving 0
 * below API 30, where SdkExtensions is unavailable.
 */
package app.adservices;

import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * The device's Android S extension version (0 below Android 11).
 */
public final class ExtensionVersions {
    public static final ExtensionVersions instance = new ExtensionVersions();

    private ExtensionVersions() {
    }

    public final int version() {
        if (Build.VERSION.SDK_INT >= 30) {
            // The S version code names the extension, so this is that extension's level.
            return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
        }
        return 0;
    }
}
