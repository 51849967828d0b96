package app.listeners;

/** Receives the text that a device service (location, sharing, another app) hands back to the screen engine. */
public interface Listener {
    void onResult(String result);
}
