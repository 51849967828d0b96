/*
 * Defers one of two lookups to a Callable so it can run on an executor. The kind chosen at
 * construction decides how the untyped source is read. Kind 0 treats it as a DatabaseAccess and
 * wraps that object's callback in a new N6_2. Any other kind treats it as an
 * InstallationIdProvider and returns its id.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.N6_2;

import java.util.concurrent.Callable;

import app.core.InstallationIdProvider;

public final class ResultCallable2 implements Callable {
    public final int kind;
    public final Object source;
    public ResultCallable2(Object obj, int type) {
        kind = type;
        source = obj;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                // The cast assumes the source matches the kind. A mismatched pair fails with
                // ClassCastException when call runs, not at construction.
                DatabaseAccess databaseClient = (DatabaseAccess) source;
                return new N6_2(databaseClient.callback);
            default:
                InstallationIdProvider idProvider = (InstallationIdProvider) source;
                return idProvider.getId();
        }
    }
}
