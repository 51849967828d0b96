package app.push.control;

import app.cache2.CacheStore;
import app.listeners.Listener;

/**
 * A status code a push session reported: run on the main thread, it hands the code to the listener that
 * PushCommandHandler keeps in the holder.
 */
public final class ControlMessage implements Runnable {
    public CacheStore cache;
    public String value;

    @Override
    public void run() {
        ((Listener) cache.getContext()).onResult(value);
    }
}
