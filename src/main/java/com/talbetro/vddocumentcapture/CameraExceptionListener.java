/*
 * Recovers from camera failures in the host fragment by refreshing its view when the reported
 * throwable is a CameraException. Every other throwable is ignored.
 */
package com.talbetro.vddocumentcapture;

import com.zenratro.camera.CameraException;
import com.zenratro.fragment.DasFragment;
import com.zenratro.fragment.FragmentExceptionListener;

public final class CameraExceptionListener implements FragmentExceptionListener {
    public final SydeVioFragment host;

    public CameraExceptionListener(SydeVioFragment host) {
        this.host = host;
    }

    public void retryCamera() {
        host.refreshView();
    }

    @Override
    public void onException(DasFragment fragment, Throwable exception) {
        if (exception instanceof CameraException) {
            // The refresh goes through runOnUiThread so the view work runs on the UI thread.
            host.runOnUiThread(this::retryCamera);
        }
    }
}
