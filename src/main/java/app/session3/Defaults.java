package app.session3;

import java.util.HashMap;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final int INITIAL_STATE = 0;

    static {
        new HashMap<>();
    }
}
