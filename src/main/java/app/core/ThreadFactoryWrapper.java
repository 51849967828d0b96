package app.core;

import java.util.concurrent.ThreadFactory;

/**
 * Wraps an inner thread factory such that the runnable of every new thread is wrapped with a
 * {@link SerialRunnableWrapper}, giving each thread its own task queue.
 *
 */
public final class ThreadFactoryWrapper implements ThreadFactory {
    public final ThreadFactory delegate;

    public ThreadFactoryWrapper(ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return delegate.newThread(new SerialRunnableWrapper(runnable));
    }
}
