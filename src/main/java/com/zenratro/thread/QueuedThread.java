package com.zenratro.thread;

import com.zenratro.log.Log;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Class that represents a thread with a bounded FIFO queue where a certain number of {@code E} elements
 * are inserted, to be later processed by a {@link QueuedThreadRunnable} object.
 * It adds some utility methods that simplify the task of using it.
 *
 * @param <E> Class used for the elements that will be inserted in the queue.
 */
public class QueuedThread<E> {

    private final static String TAG = QueuedThread.class.getSimpleName();

    /**
     * Flag to keep the thread running or not. If running, the thread waits until a new element is available.
     */
    private final AtomicBoolean keepRunning = new AtomicBoolean();

    /**
     * Queue in which the {@code E} elements are received.
     */
    private final LinkedBlockingDeque<E> queue;

    /**
     * {@link QueuedThreadRunnable} object that will process the {@link #queue} elements, following the FIFO order.
     */
    private QueuedThreadRunnable<E> runnable;

    /**
     * Process thread used to initiate the {@link #runnable}'s run.
     */
    private volatile Thread thread;

    /**
     * Name of this {@link QueuedThread}, that will be appended by the id of the thread that starts it.
     */
    final private String threadName;

    /**
     * Maximum time, in milliseconds, to wait for the processing thread to finish when {@link #stop()} is called.
     */
    private static final long JOIN_TIMEOUT = 500L;

    /**
     * Public constructor.
     *
     * @param runnable   {@link QueuedThreadRunnable} object that will process the {@link #queue} elements, following the FIFO order.
     * @param fixedSize  Size of the {@code E} {@link #queue} to which elements are pushed.
     * @param threadName Name of this {@link QueuedThread}, that will be appended by the id of the thread that starts it.
     */
    public QueuedThread(QueuedThreadRunnable<E> runnable, int fixedSize, String threadName) {
        this.runnable = runnable;
        this.threadName = threadName;
        // fixedSize must be at least 1, or LinkedBlockingDeque throws IllegalArgumentException.
        // With fixedSize 3, a fourth push fails until an element is taken or makeRoom drops one.
        this.queue = new LinkedBlockingDeque<>(fixedSize);
    }

    /**
     * Clears any pending elements in the internal queue.
     */
    public synchronized void clear() {
        queue.clear();
    }

    /**
     * Get the number of waiting elements in the queue for being processed.
     *
     * @return Queue's size.
     */
    public synchronized int getNumberOfElementsInQueue() {
        return queue.size();
    }

    /**
     * Flag indicating whether the thread is running or not.
     *
     * @return TRUE if it is running, otherwise FALSE.
     */
    public boolean isRunning() {
        return keepRunning.get();
    }

    /**
     * If the queue is full, removes its first element to make room for a new one.
     *
     * @return First element in the queue if it is full. Null otherwise.
     * @see #push(Object)
     */
    public synchronized E makeRoom() {
        // Drops the oldest element only when full, so calling this before push keeps the newest
        // elements. Each call takes the lock separately, so another push can land between them.
        if (queue.remainingCapacity() == 0) {
            return queue.removeFirst();
        }
        return null;
    }

    /**
     * Pushes a new {@code E} element at the end of the queue.
     *
     * @param element Element to add to the queue.
     * @return TRUE if element was correctly added to the queue, otherwise FALSE if queue is full.
     * @see #makeRoom()
     */
    public synchronized boolean push(E element) {
        // Never blocks; offerLast returns false on a full queue. A null element throws
        // NullPointerException.
        return queue.offerLast(element);
    }

    /**
     * Starts the thread that will run the {@link #runnable} object pulling the {@link #queue} elements out.
     *
     * @throws IllegalStateException If the internal thread has been already started.
     */
    public synchronized void start() {

        if (keepRunning.get()) {
            throw new IllegalStateException("This queued thread is already running.");
        }

        // We have just started the thread!
        keepRunning.set(true);

        // Start the thread.
        thread = new Thread() {
            @Override
            public void run() {
                while (keepRunning.get() && thread == this) {
                    try {
                        // take blocks while the queue is empty; elements run one at a time on this
                        // thread in FIFO order.
                        runnable.run(queue.take());
                    } catch (InterruptedException exception) {
                        // Ignore this exception. It happens when the stop method is called.
                    }
                }
            }
        };
        // Uses the id of the thread calling start, not of the new thread: name "Frames" started
        // from thread 1 gives "Frames-1".
        thread.setName(threadName + "-" + Thread.currentThread().getId());
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
    }

    /**
     * Stops the thread that is running the {@link #runnable} if this has been started.
     * This method won't guarantee that all the elements in the {@link #queue} are completely processed.
     */
    public synchronized void stop() {

        if (!keepRunning.get()) {
            return;
        }

        // Discard the pending elements.
        queue.clear();

        // keepRunning is cleared before interrupting so the loop, woken from take, sees false and
        // exits instead of blocking again. Clearing the queue first leaves nothing for it to take.
        if (thread != null) {

            // The task is about to be stopped, so there is no need to queue more elements to it.
            keepRunning.set(false);

            // Wake the thread up if it is blocked on the queue.take method.
            thread.interrupt();

            // If the runnable still runs after 500 ms, stop returns anyway and the old thread may
            // still be finishing its element.
            try {
                // Wait for a 500ms join time to completely finish the runnable and
                // end the thread.
                thread.join(JOIN_TIMEOUT);
            } catch (InterruptedException e) {
                // An interrupt of the caller during join is logged and not rethrown.
                Log.e(TAG, e);
            }

            thread = null;
        }
    }
}
