/*
 * Holds one event for the event rules: a name that can be reassigned, a fixed timestamp and its
 * own parameter map, with equality and hashing over all three.
 */
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** An event as the configured event rules see it: its name, timestamp and parameters (changeable by the rules). */
public final class b_2 {
    public String a;
    public final long b;
    public final Map c;

    public b_2(String name, long timestamp, Map params) {
        this.a = name;
        this.b = timestamp;
        // The entries are copied into a new map, so later changes to the caller's map do not reach
        // the event, and null params leave it empty.
        this.c = new HashMap();
        if (params != null) {
            this.c.putAll(params);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof b_2)) {
            return false;
        }
        b_2 event = (b_2) other;
        // The timestamp is compared first, then the name (null allowed), then the parameters by
        // map equality. hashCode uses the same three fields.
        return this.b == event.b && Objects.equals(this.a, event.a) && this.c.equals(event.c);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.a, this.b, this.c);
    }
}
