package app.cache.store;

import kotlin.jvm.functions.Function0;

/** The default of its preset's switch: off until the configuration turns it on. */
public final class PathSupplier implements Function0<Boolean> {

    @Override
    public Boolean invoke() {
        return Boolean.FALSE;
    }
}
