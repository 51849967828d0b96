/*
 * Each call creates a new, empty protobuf-lite extension registry wrapped in M3_2.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.ExtensionRegistryLite;

/** Makes the shared extension registry. */
public final class U3_2 {
    private U3_2() {
    }

    public static M3_2 b() {
        return new M3_2(ExtensionRegistryLite.newInstance());
    }
}
