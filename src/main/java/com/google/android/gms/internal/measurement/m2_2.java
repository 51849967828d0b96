/*
 * Bundle message as uploaded. kind() declares fields 1 to 54 with their types, message() creates
 * the nested message for each message-typed field, and builderOf pairs the bundle with the l2_2
 * builder. Most scalar fields have a getter and a has-check for presence, while list fields are
 * read through list() and count(). Writes go through l2_2 or through the static helpers at the
 * end, which change the given message directly. A frozen shared default instance exists from class
 * load.
 */
package com.google.android.gms.internal.measurement;

/** A bundle of events with the app and device fields they were logged under, as uploaded. */
public final class m2_2 extends b4_2 {
    private static final m2_2 DEFAULT_INSTANCE = new m2_2();

    static {
        DEFAULT_INSTANCE.freeze();
    }

    @Override
    final int kind(int number) {
        // Any number outside 1 to 54 returns 0. The message-typed fields are 40, 41 and 43
        // (single) and 44 to 46 (repeated), while 47 and 53 are repeated strings. Field 42 is
        // INT64 although it sits among message fields, so message() has no case for it.
        switch (number) {
            case 1:
                return INT32;
            case 2:
                return STRING;
            case 3:
                return STRING;
            case 4:
                return INT64;
            case 5:
                return INT64;
            case 6:
                return INT64;
            case 7:
                return INT64;
            case 8:
                return STRING;
            case 9:
                return STRING;
            case 10:
                return STRING;
            case 11:
                return STRING;
            case 12:
                return INT32;
            case 13:
                return STRING;
            case 14:
                return INT64;
            case 15:
                return STRING;
            case 16:
                return INT64;
            case 17:
                return INT64;
            case 18:
                return INT64;
            case 19:
                return INT64;
            case 20:
                return INT64;
            case 21:
                return STRING;
            case 22:
                return STRING;
            case 23:
                return STRING;
            case 24:
                return BOOL;
            case 25:
                return STRING;
            case 26:
                return STRING;
            case 27:
                return STRING;
            case 28:
                return INT32;
            case 29:
                return INT32;
            case 30:
                return INT32;
            case 31:
                return BOOL;
            case 32:
                return STRING;
            case 33:
                return INT32;
            case 34:
                return STRING;
            case 35:
                return BOOL;
            case 36:
                return STRING;
            case 37:
                return STRING;
            case 38:
                return INT64;
            case 39:
                return INT32;
            case 40:
                return MESSAGE;
            case 41:
                return MESSAGE;
            case 42:
                return INT64;
            case 43:
                return MESSAGE;
            case 44:
                // MESSAGE | REPEATED declares a list of messages, and message() with the same
                // number gives the element type; 45 and 46 follow the same rule.
                return MESSAGE | REPEATED;
            case 45:
                return MESSAGE | REPEATED;
            case 46:
                return MESSAGE | REPEATED;
            case 47:
                return STRING | REPEATED;
            case 48:
                return STRING;
            case 49:
                return BOOL;
            case 50:
                return STRING;
            case 51:
                return STRING;
            case 52:
                return BOOL;
            case 53:
                return STRING | REPEATED;
            case 54:
                return STRING;
            default:
                return 0;
        }
    }

    @Override
    final b4_2 create() {
        return new m2_2();
    }

    @Override
    final W3_2 builderOf(b4_2 instance) {
        // r() below casts to l2_2, so this must stay the builder type.
        return new l2_2(instance);
    }

    @Override
    final b4_2 message(int number) {
        // Every number declared MESSAGE in kind() (40, 41, 43, 44, 45, 46) has a case here, each
        // returning a fresh empty instance of its type; a new message field needs an entry in both
        // methods.
        switch (number) {
            case 40:
                return new V1_2();
            case 41:
                return new R1_2();
            case 43:
                return new A2_2();
            case 44:
                return new b2_2();
            case 45:
                return new C2_2();
            case 46:
                return new X1_2();
            default:
                return super.message(number);
        }
    }


    public final int V1() {
        return getInt(1);
    }

    /**
     * h1() and the other boolean has-checks each report the presence of one field. Fields 3, 8 to
     * 11, 13, 15, 21 to 23, 25 to 27, 32 and 39 have getters but no has-check here.
     */
    public final boolean h1() {
        return has(1);
    }

    public final String K() {
        return getString(2);
    }

    public final boolean k1() {
        return has(2);
    }

    public final String I() {
        return getString(3);
    }

    public final long e2() {
        return getLong(4);
    }

    public final boolean c1() {
        return has(4);
    }

    public final long k2() {
        return getLong(5);
    }

    public final boolean q1() {
        return has(5);
    }

    public final long c2() {
        return getLong(6);
    }

    public final boolean a1() {
        return has(6);
    }

    public final long a2() {
        return getLong(7);
    }

    public final boolean T0() {
        return has(7);
    }

    public final String F() {
        return getString(8);
    }

    public final String u() {
        return getString(9);
    }

    public final String v() {
        return getString(10);
    }

    public final String y() {
        return getString(11);
    }

    public final int Q0() {
        return getInt(12);
    }

    public final boolean O1() {
        return has(12);
    }

    public final String E() {
        return getString(13);
    }

    public final long b2() {
        return getLong(14);
    }

    public final boolean Y0() {
        return has(14);
    }

    public final String x() {
        return getString(15);
    }

    public final long j2() {
        return getLong(16);
    }

    public final boolean p1() {
        return has(16);
    }

    public final long h2() {
        return getLong(17);
    }

    public final boolean m1() {
        return has(17);
    }

    public final long d2() {
        return getLong(18);
    }

    public final boolean b1() {
        return has(18);
    }

    public final long g2() {
        return getLong(19);
    }

    public final boolean g1() {
        return has(19);
    }

    public final long f2() {
        return getLong(20);
    }

    public final boolean f1() {
        return has(20);
    }

    public final String w() {
        return getString(21);
    }

    public final String J() {
        return getString(22);
    }

    public final String D() {
        return getString(23);
    }

    public final boolean L1() {
        return getBool(24);
    }

    public final boolean e1() {
        return has(24);
    }

    public final String H() {
        return getString(25);
    }

    public final String C() {
        return getString(26);
    }

    public final String L() {
        return getString(27);
    }

    public final int X1() {
        return getInt(28);
    }

    public final boolean o1() {
        return has(28);
    }

    public final int Q1() {
        return getInt(29);
    }

    public final boolean S0() {
        return has(29);
    }

    public final int T1() {
        return getInt(30);
    }

    public final boolean X0() {
        return has(30);
    }

    public final boolean M1() {
        return getBool(31);
    }

    public final boolean j1() {
        return has(31);
    }

    public final String G() {
        return getString(32);
    }

    public final int W1() {
        return getInt(33);
    }

    public final boolean i1() {
        return has(33);
    }

    public final String A() {
        return getString(34);
    }

    public final boolean V0() {
        return has(34);
    }

    public final boolean K1() {
        return getBool(35);
    }

    public final boolean d1() {
        return has(35);
    }

    public final String B() {
        return getString(36);
    }

    public final boolean W0() {
        return has(36);
    }

    public final String z() {
        return getString(37);
    }

    public final boolean U0() {
        return has(37);
    }

    public final long i2() {
        return getLong(38);
    }

    public final boolean n1() {
        return has(38);
    }

    public final int Q() {
        return getInt(39);
    }

    public final V1_2 m2() {
        // The cast matches message(40), which makes V1_2 instances for field 40; the two must
        // change together, as must l2() with 41 and s() with 43.
        return (V1_2) getMessage(40);
    }

    public final boolean P1() {
        return has(40);
    }

    public final R1_2 l2() {
        return (R1_2) getMessage(41);
    }

    public final boolean N1() {
        return has(41);
    }

    public final long Z1() {
        return getLong(42);
    }

    public final boolean R0() {
        return has(42);
    }

    public final A2_2 s() {
        return (A2_2) getMessage(43);
    }

    public final boolean l1() {
        return has(43);
    }

    public final h4_2 N() {
        return list(44);
    }

    public final b2_2 n2(int index) {
        // Casts element index of field 44 to b2_2, the type message(44) creates. Field 44 has no
        // count getter here; Z0() tests emptiness instead.
        return (b2_2) list(44).get(index);
    }

    public final h4_2 O() {
        return list(45);
    }

    public final C2_2 t(int index) {
        return (C2_2) list(45).get(index);
    }

    public final int Y1() {
        return count(45);
    }

    public final h4_2 M() {
        return list(46);
    }

    /** Whether the bundle holds any event. */
    public final boolean Z0() {
        // Tests field 44 only, so a bundle with entries in field 45 or 46 but none in 44 still
        // gives false.
        return count(44) > 0;
    }

    /** Whether the bundle asks for the upload marker. */
    public final boolean J1() {
        // Reads field 52, which l2_2.N sets; this message has no has-check for it.
        return getBool(52);
    }

    /** A builder of a new message. */
    public static l2_2 o2() {
        return new l2_2(new m2_2());
    }

    /** A builder holding a copy of {@code message}. */
    public static l2_2 r(m2_2 message) {
        // The cast holds only while message.i() returns the builder that builderOf makes, an l2_2.
        return (l2_2) message.i();
    }

    /**
     * This and the static helpers below write to message itself, without the n() step that l2_2's
     * mutators take first.
     */
    public static void A0(m2_2 message) {
        message.clear(44);
    }

    /**
     * Appends to field 44 without clearing; call A0 first to replace the events rather than add to
     * them.
     */
    public static void r0(m2_2 message, Iterable values) {
        message.addAll(44, values);
    }

    public static void k0(m2_2 message, int index, b2_2 value) {
        message.setAt(44, index, value);
    }

    public static void H1(m2_2 message, int index, C2_2 value) {
        message.setAt(45, index, value);
    }

    public static void v0(m2_2 message, C2_2 value) {
        message.add(45, value);
    }

    public static void K0(m2_2 message, int index) {
        // index refers to field 45 as O() returns it; use Y1() for its size.
        message.removeAt(45, index);
    }

    public static void x0(m2_2 message) {
        message.clear(46);
    }

    /**
     * C1 and i0 write fields 17 and 18, which l2_2 has no setter for; h2() and d2() read them
     * back, with m1() and b1() for presence.
     */
    public static void C1(m2_2 message, long value) {
        message.set(17, value);
    }

    public static void i0(m2_2 message, long value) {
        message.set(18, value);
    }

    public static void F1(m2_2 message, long value) {
        // Field 4 is read back by e2(), and c1() reports whether it is set.
        message.set(4, value);
    }

    public static void Y(m2_2 message, long value) {
        message.set(42, value);
    }

    public static void Z(m2_2 message, String value) {
        message.set(37, value);
    }

    public static void b0(m2_2 message, String value) {
        message.set(50, value);
    }

    public static void c0(m2_2 message, int value) {
        message.set(30, value);
    }

    public static void f0(m2_2 message, String value) {
        message.set(23, value);
    }

    public static void j0(m2_2 message, String value) {
        message.set(51, value);
    }

    public static void s1(m2_2 message, String value) {
        message.set(25, value);
    }

    public static void q0(m2_2 message, boolean value) {
        message.set(24, value);
    }

    public static void y1(m2_2 message, int value) {
        message.set(33, value);
    }

    public static void L0(m2_2 message, R1_2 value) {
        message.set(41, value);
    }

    public static void t0(m2_2 message, java.util.Set values) {
        // Clearing first makes this a replace, not an append: a set holding "b" and "a" leaves
        // field 47 as "a" then "b".
        message.clear(47);
        // TreeSet copies values in natural ascending order and drops nothing, since a set has no
        // duplicates. A null element, or elements that cannot be compared with each other, make it
        // throw, and field 47 is already cleared by then.
        message.addAll(47, new java.util.TreeSet(values));
    }

    /**
     * F0, C0, z0, w0, G0 and y0 clear fields 48, 49, 22, 21, 51 and 53. Their setters are l2_2's
     * Z, U, x, w or z, and i0, while field 51 is set by j0 here.
     */
    public static void F0(m2_2 message) {
        message.clear(48);
    }

    public static void C0(m2_2 message) {
        message.clear(49);
    }

    public static void z0(m2_2 message) {
        message.clear(22);
    }

    public static void w0(m2_2 message) {
        message.clear(21);
    }

    public static void G0(m2_2 message) {
        message.clear(51);
    }

    public static void y0(m2_2 message) {
        message.clear(53);
    }
}
