/*
 * ComponentFactory whose create hands the container to TransportRegistrar.b, alongside two
 * separate static arithmetic helpers.
 */
package app.work;

import app.dispatch.ComponentContainer;

import app.dispatch.ComponentFactory;

import com.google.firebase.datatransport.TransportRegistrar;

public final class DatatransportComponent implements ComponentFactory {
    public static int scaledDifference(int a, int b, int c, int d) {
        // Example: for (a, b, c, d) = (2, 3, 10, 4) this gives (10 - 6) * 4 = 16; int overflow
        // wraps silently.
        return (c - (a * b)) * d;
    }

    public static int hashStep(long a, int b, int c) {
        // Example: hashStep(5L, 1, 3) gives (5 + 1) * 3 = 18, since Long.hashCode of a small
        // non-negative long is the value itself.
        return (Long.hashCode(a) + b) * c;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return TransportRegistrar.b(componentContainer);
    }
}
