/*
 * Stand-in for the JalvoLia liveness SDK (com.jalvolia.sdk), which is not published and cannot be
 * had. Only the members that app/jalvolia and src/jalvolia call are here.
 */
package com.jalvolia.sdk;

/** How the app answers a session it has processed. */
public interface JalvoLiaFaceScanResultCallback {
    void succeed();

    void retry();

    void cancel();

    void uploadProgress(float progress);
}
