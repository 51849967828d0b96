package com.zenratro.camera.metrics;

/**
 * Measures a camera between {@link #start()} and {@link #stop()}.
 */
public interface MeteringSession {
    void start();

    void stop();

    boolean isActive();

    void destroy();

    boolean isDestroyed();

    Metrics getMetrics();
}
