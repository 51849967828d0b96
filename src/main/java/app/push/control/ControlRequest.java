package app.push.control;

import app.cache2.CacheStore;
import app.listeners.Listener;

/**
 * A text a push session received: run on the main thread, it hands the key under which the text was stored to the
 * listener that PushCommandHandler keeps in the holder.
 */
public final class ControlRequest implements Runnable {
    public CacheStore cache;
    public String name;

    @Override
    public void run() {
        ((Listener) cache.getContext()).onResult(name);
    }
}
