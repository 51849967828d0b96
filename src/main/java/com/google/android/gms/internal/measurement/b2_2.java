/*
 * An event message: a name at field 1, repeated f2_2 parameters at field 2, int64 fields 3 and 4,
 * and an int32 at field 5. Getters give defaults when a field is unset. The static helpers change
 * a changeable message and throw once it is built. a2_2 is its builder.
 */
package com.google.android.gms.internal.measurement;

/** A logged event: name, parameters, timestamp, the previous timestamp of its name and a count. */
public final class b2_2 extends b4_2 {
    private static final b2_2 DEFAULT_INSTANCE = new b2_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return STRING;
            case 2:
                // The REPEATED flag makes writeTo emit one tagged, length-prefixed entry per
                // parameter. It also makes list(2) a ProtoList.
                return MESSAGE | REPEATED;
            case 3:
                return INT64;
            case 4:
                return INT64;
            case 5:
                return INT32;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new b2_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new a2_2(instance);
    }

    @Override
    final b4_2 message(int number) {
        switch (number) {
            case 2:
                // Each parsed parameter gets its own fresh f2_2; for any other number the base
                // method throws.
                return new f2_2();
            default:
                return super.message(number);
        }
    }


    public final String x() {
        return getString(1);
    }

    /**
     * On a built message with no parameters, this returns a new read-only empty list that is not
     * kept.
     */
    public final h4_2 y() {
        return list(2);
    }

    /**
     * Counts without creating a list, so it behaves the same on built and changeable messages.
     */
    public final int s() {
        return count(2);
    }

    public final long u() {
        return getLong(3);
    }

    public final boolean J() {
        return has(3);
    }

    public final long t() {
        return getLong(4);
    }

    public final boolean I() {
        return has(4);
    }

    public final int r() {
        return getInt(5);
    }

    public final boolean H() {
        return has(5);
    }

    /** The size of the event in the wire format. */
    public final int d() {
        // Once the message is built, the size is cached after the first call. Before that, it is
        // recomputed every time.
        return a();
    }

    /** A builder of a new message. */
    public static a2_2 v() {
        return new a2_2(new b2_2());
    }

    public static void B(b2_2 message) {
        message.clear(2);
    }

    /**
     * Follows List.remove(int), so an index out of range throws IndexOutOfBoundsException.
     */
    public static void C(b2_2 message, int index) {
        message.removeAt(2, index);
    }

    public static void z(b2_2 message, Iterable values) {
        message.addAll(2, values);
    }

    public static void D(b2_2 message, String value) {
        message.set(1, value);
    }

    public static void E(b2_2 message, int index, f2_2 value) {
        message.setAt(2, index, value);
    }

    /**
     * The value comes before the message here, unlike the other setters.
     */
    public static void F(long value, b2_2 message) {
        message.set(3, value);
    }
}
