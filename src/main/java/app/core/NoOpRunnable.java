package app.core;

/**
 * Empty runnable.
 *
 */
public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
        // This is indeed a no-op.
    }
}
