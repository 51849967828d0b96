package com.google.android.gms.internal.measurement;

import java.util.List;

/** The value list of a repeated message field; read-only once its message is built. */
public interface h4_2 extends List {
    boolean a();

    void b();
}
