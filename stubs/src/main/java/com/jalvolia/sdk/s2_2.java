// Stand-in for an arithmetic helper the compiler outlined into the absent liveness SDK's package (com.jalvolia.sdk):
// the app's host-name parser calls it to add a decimal digit.
package com.jalvolia.sdk;

public final class s2_2 {

    private s2_2() {
    }

    /** value * radix plus the digit c (c - zero). */
    public static int a(int value, int radix, char c, int zero) {
        return value * radix + c - zero;
    }
}
