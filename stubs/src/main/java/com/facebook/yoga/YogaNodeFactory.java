/*
 * Stand-in for the Yoga flexbox layout library (com.facebook.yoga:yoga). The served library lays out through a
 * native libyoga.so built for Android (it needs libandroid, liblog and bionic libc) that cannot load on this
 * machine; this pure-Java stand-in keeps the members the app calls.
 */
package com.facebook.yoga;

public abstract class YogaNodeFactory {
    public static YogaNode create() {
        return new YogaNode();
    }
}
