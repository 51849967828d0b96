/*
 * Runs one of three jobs, chosen by mode, and casts payload to the type that job expects. Any
 * mode/payload pair that does not match throws ClassCastException only when run is called.
 */
package app.download;

import app.deferred.DeferredTask;
import app.fetch.FetchError;
import app.jalvolia.JalvoLiaInitCallback;
import app.jalvolia.JalvoLiaInitRequest;

import com.jalvolia.sdk.JalvoLiaSDK;

public final class SafeRunnable implements Runnable {

    /**
     * 0 fails a CallbackHandler's callback with IO_ERROR, 1 executes a DeferredTask, and any other
     * value starts the SDK in production mode.
     */
    public final int mode;

    public final Object payload;

    public SafeRunnable(Object obj, int i) {
        this.mode = i;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ((CallbackHandler) this.payload).callback.fail(FetchError.IO_ERROR);
                return;
            case 1:
                DeferredTask.execute((DeferredTask) this.payload);
                return;
            default:
                JalvoLiaInitRequest request = (JalvoLiaInitRequest) this.payload;
                // The initialization result is delivered to a JalvoLiaInitCallback that holds this
                // same request.
                JalvoLiaSDK.initializeInProductionMode(request.context, request.productionKeyText, request.deviceKeyIdentifier, request.publicEncryptionKey, new JalvoLiaInitCallback(request));
                return;
        }
    }
}
