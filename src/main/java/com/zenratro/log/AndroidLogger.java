/*
 * Discards log output: each method shown has an empty body, so messages and throwables are
 * dropped. Formatted calls inherited from AbstractLogger still run String.format before reaching
 * these bodies.
 */
package com.zenratro.log;

/**
 * Class that provides a <code>no-op</code> implementation for every
 * log method available in the {@link Logger} class.
 */
public final class AndroidLogger extends AbstractLogger implements Logger {

    /**
     * Formatted d calls from AbstractLogger end here, so their formatting produces nothing.
     */
    @Override
    public void d(String tag, String msg) {
    }

    @Override
    public void e(String tag, String msg) {
    }

    @Override
    public void i(String tag, String msg) {
    }

    @Override
    public void v(String tag, String msg) {
    }

    @Override
    public void w(String tag, String msg) {
    }

    @Override
    public void wtf(String tag, String msg) {
    }

    @Override
    public void d(String tag, String msg, Throwable throwable) {
    }

    @Override
    public void e(String tag, String msg, Throwable throwable) {
    }

    @Override
    public void i(String tag, String msg, Throwable throwable) {
    }

    @Override
    public void v(String tag, String msg, Throwable throwable) {
    }

    @Override
    public void w(String tag, String msg, Throwable throwable) {
    }

    @Override
    public void wtf(String tag, String msg, Throwable throwable) {
    }

    /**
     * Neither the tag nor the throwable is read, so a null throwable causes no error.
     */
    @Override
    public void w(String tag, Throwable throwable) {
    }

    @Override
    public void wtf(String tag, Throwable throwable) {
    }
}
