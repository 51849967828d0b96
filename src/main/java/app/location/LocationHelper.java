/*
 * Static pass-throughs to LocationManager for the GNSS hardware model name, the GNSS hardware year
 * and whether location is enabled, grouped in the nested GnssHelper. The outer class holds only a
 * zero constant, set in its static initializer.
 */
package app.location;

import android.location.LocationManager;

import java.util.WeakHashMap;

public final class LocationHelper {

    public static final int RESERVED;

    static {
        RESERVED = 0;
        // The map is created and discarded when the class loads, and no reference to it is kept.
        new WeakHashMap<>();
    }

    public static final class GnssHelper {
        public static String getHardwareModelName(LocationManager locationManager) {
            return locationManager.getGnssHardwareModelName();
        }

        public static int getYearOfHardware(LocationManager locationManager) {
            return locationManager.getGnssYearOfHardware();
        }

        public static boolean isLocationEnabled(LocationManager locationManager) {
            return locationManager.isLocationEnabled();
        }
    }
}
