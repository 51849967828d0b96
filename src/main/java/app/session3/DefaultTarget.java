package app.session3;

import contracts.Target;

public final class DefaultTarget implements Target {

    public static final DefaultTarget INSTANCE = new DefaultTarget();
}
