/*
 * Single callback through which ListenerQueue.drain hands the finished task to each queued
 * listener.
 */
package app.events2;

public interface TaskListener <TResult> {
    void onComplete(TaskImpl task);
}
