/*
 * Callback contract that receives an id, an event name and a DownloadFailureRelay.
 */
package app.download;

public interface EventListener {
    void onEvent(String id, String event, DownloadFailureRelay activity);
}
