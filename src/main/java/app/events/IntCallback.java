/*
 * Callback contract notified with a single int index.
 */
package app.events;

public interface IntCallback {
    void notifyIndex(int index);
}
