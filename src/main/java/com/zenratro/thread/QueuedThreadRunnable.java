package com.zenratro.thread;

/**
 * Processes the elements of a {@link QueuedThread}, one at a time in FIFO order.
 */
public interface QueuedThreadRunnable<E> {
    void run(E element);
}
