/*
 * Reads the platform's SDK extension version for API level 31.
 */
package app.measurement;

import android.os.ext.SdkExtensions;

public final class SdkExtensionHelper {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
