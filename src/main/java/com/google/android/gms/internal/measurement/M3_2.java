package com.google.android.gms.internal.measurement;

import com.google.protobuf.ExtensionRegistryLite;

/** The extension registry that message parsing is given: {@code M3_2.b} the shared one (made once), {@code M3_2.c} the empty one. */
public final class M3_2 {
    public static volatile M3_2 b;
    public static final M3_2 c = new M3_2(ExtensionRegistryLite.getEmptyRegistry());

    public final ExtensionRegistryLite a;

    public M3_2(ExtensionRegistryLite registry) {
        this.a = registry;
    }
}
