/*
 * Broadcast receiver that follows connectivity for a services object. For the one expected action
 * it reads the uploader's connectivity, and only when that differs from the last stored state does
 * it store the new state and post a DeferredRunnable that schedules a sync. Any other action is
 * logged as a warning and ignored. unregister clears both flags and detaches the receiver from the
 * app context, and it logs rather than throws if the system rejects the detach.
 */
package app.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.internal.Preconditions;

import app.text.CharTable;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public final AppContext2 services;
    /**
     * unregister only detaches the receiver and logs when this flag is true; otherwise it does
     * nothing beyond its initialization and thread checks.
     */
    public boolean registered;
    /**
     * Last connectivity state seen. It keeps repeated broadcasts with an unchanged state from
     * posting more syncs.
     */
    public boolean connected;

    public NetworkChangeReceiver(AppContext2 eventBatchProcessor) {
        Preconditions.checkNotNull(eventBatchProcessor);
        this.services = eventBatchProcessor;
    }

    public final void unregister() {
        AppContext2 eventBatchProcessor = this.services;
        eventBatchProcessor.ensureInitialized();
        eventBatchProcessor.getStore().checkThread();
        eventBatchProcessor.getStore().checkThread();
        if (registered) {
            LogWriter dataLogger = eventBatchProcessor.getDiagnostics().verboseLogger;
            int readerIndex7 = XorStrings.valueOf();
            dataLogger.log(XorStrings.valueOf(readerIndex7 * 2 % readerIndex7 == 0 ? "" : ConfigurationProcessor.xorChars(54, 121, ""), 98, 5));
            // Both flags are cleared before the system call, so the receiver reads as unregistered
            // even if that call fails.
            registered = false;
            connected = false;
            Context context = eventBatchProcessor.appContext.context;
            try {
                context.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                LogWriter errorLogger = eventBatchProcessor.getDiagnostics().errorLogger;
                int readerIndex8 = XorStrings.valueOf();
                errorLogger.logWithArg(e, XorStrings.valueOf(readerIndex8 * 2 % readerIndex8 == 0 ? "" : ConfigurationProcessor.xorChars(9, 52, ""), 54, 3));
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppContext2 eventBatchProcessor = this.services;
        eventBatchProcessor.ensureInitialized();
        String action = intent.getAction();
        LogWriter dataLogger = eventBatchProcessor.getDiagnostics().verboseLogger;
        int readerIndex2 = HashSP800DRBG$1.split();
        dataLogger.logWithArg(action, HashSP800DRBG$1.split(readerIndex2 * 3 % readerIndex2 == 0 ? "" : CharTable.pick(89, 90, ""), 5));
        int readerIndex3 = HashSP800DRBG$1.split();
        // The action is compared with a fixed expected value. A null action fails the equals test
        // and takes this warning path.
        if (!HashSP800DRBG$1.split(readerIndex3 * 2 % readerIndex3 != 0 ? BodyPartReference$1.startsWith(47, "") : "", 6).equals(action)) {
            LogWriter dataLogger4 = eventBatchProcessor.getDiagnostics().warnLogger;
            int randomId3 = HashSP800DRBG$1.split();
            dataLogger4.logWithArg(action, HashSP800DRBG$1.split(randomId3 * 4 % randomId3 != 0 ? CharTable.pick(64, 74, "") : "", 2));
            return;
        }
        NetworkUploader preferences = eventBatchProcessor.executor;
        AppContext2.assertInitialized(preferences);
        boolean enabled = preferences.isNetworkConnected();
        // Example: stored false and the uploader reports true, so the state becomes true and one
        // sync is posted. A second broadcast still reporting true posts nothing.
        if (connected != enabled) {
            connected = enabled;
            eventBatchProcessor.getStore().postToForeground(new DeferredRunnable(this, enabled));
        }
    }
}
