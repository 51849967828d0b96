/*
 * A logging contract with the android.util.Log levels d, e, i, v, w and wtf. Each level has a
 * plain-message form, a format-with-arguments form and a message-plus-throwable form, and w and
 * wtf also accept a throwable alone. Every method takes the tag first.
 */
package com.zenratro.log;

/**
 * Log sink behind {@link Log}: the android.util.Log methods, with formatted and throwable variants.
 */
public interface Logger {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void v(String tag, String msg);

    void w(String tag, String msg);

    void wtf(String tag, String msg);

    /**
     * Java picks a fixed-arity overload before a varargs one, so a call with two Strings resolves
     * to the plain form. A Throwable given as the third argument selects the throwable form, not
     * these varargs ones.
     */
    void d(String tag, String format, Object... args);

    void e(String tag, String format, Object... args);

    void i(String tag, String format, Object... args);

    void v(String tag, String format, Object... args);

    void w(String tag, String format, Object... args);

    void wtf(String tag, String format, Object... args);

    void d(String tag, String msg, Throwable throwable);

    void e(String tag, String msg, Throwable throwable);

    void i(String tag, String msg, Throwable throwable);

    void v(String tag, String msg, Throwable throwable);

    void w(String tag, String msg, Throwable throwable);

    void wtf(String tag, String msg, Throwable throwable);

    void w(String tag, Throwable throwable);

    void wtf(String tag, Throwable throwable);
}
