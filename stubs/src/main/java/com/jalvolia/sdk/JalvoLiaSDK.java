/*
 * Stand-in for the JalvoLia liveness SDK (com.jalvolia.sdk), which is not published and cannot be
 * had. Only the members that app/jalvolia and src/jalvolia call are here.
 */
package com.jalvolia.sdk;

import android.content.Context;
import android.os.Build;

/**
 * Entry point of the SDK. Initialization needs the vendor's licence server, which this stand-in
 * does not have: like any licence-server stand-in it refuses every key, so the status never
 * becomes INITIALIZED.
 */
public final class JalvoLiaSDK {
    public static final String VERSION = "stand-in";

    /** Told whether initialization succeeded. */
    public interface InitializeCallback {
        void onCompletion(boolean successful);
    }

    private static volatile JalvoLiaSDKStatus status = JalvoLiaSDKStatus.NEVER_INITIALIZED;
    private static volatile JalvoLiaCustomization customization = new JalvoLiaCustomization();

    private JalvoLiaSDK() {
    }

    public static void initializeInProductionMode(Context context, String productionKeyText, String deviceKeyIdentifier,
            String publicEncryptionKey, InitializeCallback callback) {
        if (deviceKeyIdentifier == null || deviceKeyIdentifier.isEmpty()) {
            status = JalvoLiaSDKStatus.INVALID_DEVICE_KEY_IDENTIFIER;
        } else {
            // The licence cannot be checked with the vendor: refused.
            status = JalvoLiaSDKStatus.DEVICE_NOT_LICENSED;
        }
        if (callback != null) {
            callback.onCompletion(status == JalvoLiaSDKStatus.INITIALIZED);
        }
    }

    public static JalvoLiaSDKStatus getStatus(Context context) {
        return status;
    }

    public static void setCustomization(JalvoLiaCustomization value) {
        customization = value;
    }

    public static JalvoLiaCustomization getCustomization() {
        return customization;
    }

    /** The User-Agent the app sends with a session's requests. */
    public static String createJalvoLiaAPIUserAgentString(String sessionId) {
        return "JalvoLiaSDK/" + VERSION + " (Android " + Build.VERSION.SDK_INT + "; " + Build.MODEL + ")"
                + (sessionId == null || sessionId.isEmpty() ? "" : " session/" + sessionId);
    }
}
