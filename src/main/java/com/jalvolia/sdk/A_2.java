package com.jalvolia.sdk;

/** Closes a text built by the callers: appends the value and the closing character. */
public final class A_2 {

    private A_2() {
    }

    public static String c(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
