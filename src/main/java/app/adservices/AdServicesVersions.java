package app.adservices;

import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * The version of the device's ad services extension (0 below Android 13).
 */
public final class AdServicesVersions {
    public static final AdServicesVersions instance = new AdServicesVersions();

    private AdServicesVersions() {
    }

    public final int version() {
        if (Build.VERSION.SDK_INT >= 33) {
            return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
        }
        return 0;
    }
}
