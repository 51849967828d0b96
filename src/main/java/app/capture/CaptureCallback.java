/*
 * Contract through which a capture reports its outcome: either an error code or success.
 */
package app.capture;

public interface CaptureCallback {

    void onError(final int errorCode);
    void onSuccess();
}
