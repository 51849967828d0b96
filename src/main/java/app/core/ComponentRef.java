package app.core;

import app.args.Argument;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Holds an {@link Argument}.
 */
@KeepForSdk
public final class ComponentRef {
    public final Argument component;

    public ComponentRef(Argument component) {
        this.component = component;
    }
}
