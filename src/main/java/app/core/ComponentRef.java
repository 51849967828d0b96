/*
 * Holds a single ConfigMarker in a final field set at construction.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Holds an {@link ConfigMarker}.
 */
@KeepForSdk
public final class ComponentRef {
    public final ConfigMarker component;

    public ComponentRef(ConfigMarker component) {
        this.component = component;
    }
}
