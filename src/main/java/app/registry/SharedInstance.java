package app.registry;

import app.dispatch.DimensionClamp;

public final class SharedInstance {

    public static final DimensionClamp instance;

    static {
        instance = new DimensionClamp();
    }
}
