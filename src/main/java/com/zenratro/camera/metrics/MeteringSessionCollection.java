package com.zenratro.camera.metrics;

/**
 * The metering sessions of one camera.
 */
public interface MeteringSessionCollection<T extends MeteringSession> {
    T create();

    void remove(T meteringSession);

    boolean isEmpty();

    void destroy();
}
