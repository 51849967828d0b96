/*
 * Message with four repeated fields: 1 and 2 hold int64 values and 3 and 4 hold nested messages,
 * whose types message() supplies. Each list accessor has a count accessor beside it, and the
 * static setters C, E, B and D replace one field's whole contents.
 */
package com.google.android.gms.internal.measurement;

/** The results of one audience's filters: bit sets, per-filter timestamps and sequence timestamps. */
public final class s2_2 extends b4_2 {
    private static final s2_2 DEFAULT_INSTANCE = new s2_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        switch (number) {
            case 1:
                return INT64 | REPEATED;
            case 2:
                return INT64 | REPEATED;
            case 3:
                return MESSAGE | REPEATED;
            case 4:
                return MESSAGE | REPEATED;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new s2_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        return new r2_2(instance);
    }

    /**
     * Supplies the element type for the two message fields, Z1_2 for field 3 and u2_2 for field 4.
     * Every other number goes to the base class.
     */
    @Override
    final b4_2 message(int number) {
        switch (number) {
            case 3:
                return new Z1_2();
            case 4:
                return new u2_2();
            default:
                return super.message(number);
        }
    }


    /**
     * Fields 1 and 2 are declared INT64 | REPEATED, which is why their lists are cast to g4 here
     * and in A.
     */
    public final g4 y() {
        return (g4) list(1);
    }

    public final int s() {
        return count(1);
    }

    public final g4 A() {
        return (g4) list(2);
    }

    public final int u() {
        return count(2);
    }

    public final h4_2 x() {
        return list(3);
    }

    public final int r() {
        return count(3);
    }

    public final h4_2 z() {
        return list(4);
    }

    public final int t() {
        return count(4);
    }

    /** A builder of a new message. */
    public static r2_2 v() {
        return new r2_2(new s2_2());
    }

    /**
     * Clears before adding, so after the call field 1 holds exactly the given values, and an empty
     * iterable leaves it empty. E, B and D do the same for fields 2, 3 and 4.
     */
    public static void C(s2_2 message, Iterable values) {
        message.clear(1);
        message.addAll(1, values);
    }

    public static void E(s2_2 message, Iterable values) {
        message.clear(2);
        message.addAll(2, values);
    }

    public static void B(s2_2 message, Iterable values) {
        message.clear(3);
        message.addAll(3, values);
    }

    public static void D(s2_2 message, Iterable values) {
        message.clear(4);
        message.addAll(4, values);
    }
}
