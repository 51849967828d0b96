package app.measurement;

import android.os.ext.SdkExtensions;

public final class SdkExtensionHelper2 {
    // Extension level of the API 30 SDK.
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
