package app.measurement;

import app.messaging.ICameraUpdateFactoryDelegate;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Holds the camera update factory that app.maps.ModuleInitializer takes from the map creator.
 */
public final class CameraUpdateHolder {
    public static ICameraUpdateFactoryDelegate delegate;

    /**
     * Returns the camera update factory; the maps must have been initialized first.
     */
    public static ICameraUpdateFactoryDelegate getInstance() {
        return Preconditions.checkNotNull(delegate);
    }
}
