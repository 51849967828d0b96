/*
 * Stand-in for the JalvoLia liveness SDK (com.jalvolia.sdk), which is not published and cannot be
 * had. Only the members that app/jalvolia and src/jalvolia call are here.
 */
package com.jalvolia.sdk;

/** The app's side of a session: it sends the scan to its server and answers through the callback. */
public interface JalvoLiaFaceScanProcessor {
    void processSessionWhileJalvoLiaSDKWaits(JalvoLiaSessionResult result, JalvoLiaFaceScanResultCallback resultCallback);
}
