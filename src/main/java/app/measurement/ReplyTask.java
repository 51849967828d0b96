/*
 * Builds an event list from the stored request metadata and extras bundle, after
 * lockAndVerifyVersion, and delivers it to a remote ReplyCallback. A RemoteException from the
 * delivery is logged to the error logger along with the tag and is not rethrown, so a remote
 * caller that has gone away does not make the task fail.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import app.codec6.DecryptingIdSource;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ReplyTask implements Runnable {
    public final AppMetadata2 request;
    public final Bundle extras;
    public final ReplyCallback callback;
    public final AppMeasurementBinder owner;
    public final String tag;

    public ReplyTask(AppMeasurementBinder owner, AppMetadata2 request, Bundle extras,
              ReplyCallback callback, String tag) {
        this.owner = owner;
        this.request = request;
        this.extras = extras;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void run() {
        ReplyCallback callback = this.callback;
        AppContext2 batchProcessor = this.owner.appMeasurement;
        // The version check runs before the events are read, so the list is built only after it
        // passes.
        batchProcessor.lockAndVerifyVersion();
        List events = batchProcessor.getEventsFromBundle(this.request, this.extras);

        try {
            callback.deliver(events);
        } catch (RemoteException ex) {
            LogWriter errorLogger = batchProcessor.getDiagnostics().errorLogger;
            int key = HashSP800DRBG$1.split();
            errorLogger.logWithTwoArgs(HashSP800DRBG$1.split(key * 5 % key != 0 ? DecryptingIdSource.decryptString(44, 95, "") : "", 1), this.tag, ex);
        }

    }
}
