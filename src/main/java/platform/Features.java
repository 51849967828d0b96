/*
 * Checks device hardware features through the application's PackageManager, which is fetched from
 * AppController on each call.
 */
package platform;

import android.content.pm.PackageManager;

import app.ui5.AppController;

/** The hardware features the device offers. */
public final class Features {
    public static Features instance;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static Features getInstance() {
        if (instance == null) {
            instance = new Features();
        }
        return instance;
    }

    public static boolean has(String feature) {
        PackageManager packageManager = AppController.getInstance().application.getPackageManager();
        return packageManager.hasSystemFeature(feature);
    }
}
