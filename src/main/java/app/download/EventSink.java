/*
 * Callback contract that receives an event, its data and a DownloadFailureRelay.
 */
package app.download;

public interface EventSink {
    void onEvent(String event, String data, DownloadFailureRelay callback);
}
