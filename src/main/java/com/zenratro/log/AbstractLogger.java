/*
 * Turns formatted log calls into plain ones: each varargs method formats the message with
 * String.format and passes the text to the two-argument method of the same level, which subclasses
 * implement.
 */
package com.zenratro.log;

/**
 * Abstract implementation of the {@link Logger} interface. Provides basic
 * <code>formatted</code> methods support.
 */
abstract class AbstractLogger implements Logger {

    /**
     * Default constructor.
     */
    public AbstractLogger() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void d(String tag, String format, Object... args) {
        // For example, d(tag, "%d items", 3) passes "3 items" on. A format with fewer args than
        // placeholders throws before anything is logged.
        d(tag, String.format(format, args));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void e(String tag, String format, Object... args) {
        e(tag, String.format(format, args));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void i(String tag, String format, Object... args) {
        i(tag, String.format(format, args));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void v(String tag, String format, Object... args) {
        v(tag, String.format(format, args));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void w(String tag, String format, Object... args) {
        w(tag, String.format(format, args));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void wtf(String tag, String format, Object... args) {
        wtf(tag, String.format(format, args));
    }
}
