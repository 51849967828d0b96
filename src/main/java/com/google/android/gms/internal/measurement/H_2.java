package com.google.android.gms.internal.measurement;

/** The commands of the script interpreter, each with its numeric id (the name a call value carries). */
public enum H_2 {
    /** ADD */
    b(0),
    /** AND */
    c(1),
    /** APPLY */
    d(2),
    /** ASSIGN */
    e(3),
    /** BITWISE_AND */
    f(4),
    /** BITWISE_LEFT_SHIFT */
    g(5),
    /** BITWISE_NOT */
    h(6),
    /** BITWISE_OR */
    i(7),
    /** BITWISE_RIGHT_SHIFT */
    j(8),
    /** BITWISE_UNSIGNED_RIGHT_SHIFT */
    k(9),
    /** BITWISE_XOR */
    l(10),
    /** BLOCK */
    m(11),
    /** BREAK */
    n(12),
    /** CASE */
    o(13),
    /** CONST */
    p(14),
    /** CONTINUE */
    q(15),
    /** CONTROL */
    r(16),
    /** CREATE_ARRAY */
    s(17),
    /** CREATE_OBJECT */
    t(18),
    /** DEFAULT */
    u(19),
    /** DEFINE_FUNCTION */
    v(20),
    /** DIVIDE */
    w(21),
    /** DO */
    x(22),
    /** EQUALS */
    y(23),
    /** EXPRESSION_LIST */
    z(24),
    /** FN */
    A(25),
    /** FOR_IN */
    B(26),
    /** FOR_IN_CONST */
    C(27),
    /** FOR_IN_LET */
    D(28),
    /** FOR_LET */
    E(29),
    /** FOR_OF */
    F(30),
    /** FOR_OF_CONST */
    G(31),
    /** FOR_OF_LET */
    H(32),
    /** GET */
    I(33),
    /** GET_CONTAINER_VARIABLE */
    J(34),
    /** GET_INDEX */
    K(35),
    /** GET_PROPERTY */
    L(36),
    /** GREATER_THAN */
    M(37),
    /** GREATER_THAN_EQUALS */
    N(38),
    /** IDENTITY_EQUALS */
    O(39),
    /** IDENTITY_NOT_EQUALS */
    P(40),
    /** IF */
    Q(41),
    /** LESS_THAN */
    R(42),
    /** LESS_THAN_EQUALS */
    S(43),
    /** MODULUS */
    T(44),
    /** MULTIPLY */
    U(45),
    /** NEGATE */
    V(46),
    /** NOT */
    W(47),
    /** NOT_EQUALS */
    X(48),
    /** NULL */
    Y(49),
    /** OR */
    Z(50),
    /** PLUS_EQUALS */
    a0(51),
    /** POST_DECREMENT */
    b0(52),
    /** POST_INCREMENT */
    c0(53),
    /** QUOTE */
    d0(54),
    /** PRE_DECREMENT */
    e0(55),
    /** PRE_INCREMENT */
    f0(56),
    /** RETURN */
    g0(57),
    /** SET_PROPERTY */
    h0(58),
    /** SUBTRACT */
    i0(59),
    /** SWITCH */
    j0(60),
    /** TERNARY */
    k0(61),
    /** TYPEOF */
    l0(62),
    /** UNDEFINED */
    m0(63),
    /** VAR */
    n0(64),
    /** WHILE */
    o0(65);

    public final int a;

    H_2(int id) {
        this.a = id;
    }

    /** The command with the id. */
    public static H_2 a(int id) {
        for (H_2 command : values()) {
            if (command.a == id) {
                return command;
            }
        }
        throw new IllegalArgumentException("Unknown command id: " + id);
    }
}
