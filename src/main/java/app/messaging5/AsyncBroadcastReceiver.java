/*
 * Base broadcast receiver that moves handling off the receiving thread. onReceive captures the
 * ordered-broadcast flag and a goAsync PendingResult, then passes them with the intent to a
 * BroadcastRunnable on a shared thread pool that is softly cached. handleIntent first sends any
 * PendingIntent carried in the intent, then cleans the extras and hands them to the onHandleExtras
 * hook when the action matches.
 */
package app.messaging5;

import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.lang.ref.SoftReference;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public abstract class AsyncBroadcastReceiver extends BroadcastReceiver {
    /**
     * Soft reference to the shared executor, so the pool can be reclaimed under memory pressure;
     * onReceive reads and replaces it while holding the class lock.
     */
    public static SoftReference cachedExecutor;
    public static SoftReference sharedRef;

    public abstract int handleCloudMessage(Context context, CloudMessage cloudMessage);

    /**
     * No-op by default. handleIntent passes it the extras minus one removed key, or an empty
     * Bundle when the intent has none, so an override never gets null.
     */
    public void onHandleExtras(Bundle bundle) {
    }

    /**
     * Returns 500 when the action differs from the expected one and -1 after onHandleExtras. A
     * null action fails the Objects.equals check and also yields 500.
     */
    public final int handleIntent(Context context, Intent intent) {
        int valueOf = XorStrings.valueOf();
        String str = "";
        PendingIntent pendingIntent = (PendingIntent) intent.getParcelableExtra(XorStrings.valueOf(valueOf * 2 % valueOf != 0 ? DVCSConstructionException$1.toString(66, str) : str, 50, 2));
        if (pendingIntent != null) {
            try {
                // A canceled PendingIntent is caught, so handling still continues.
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                int valueOf2 = XorStrings.valueOf();
                XorStrings.valueOf((valueOf2 * 4) % valueOf2 != 0 ? DecryptingIdSource.decryptString(107, 83, "") : "", 78, 2);
                int valueOf3 = XorStrings.valueOf();
                XorStrings.valueOf((valueOf3 * 3) % valueOf3 == 0 ? "" : SecP192K1Field$1.endsWith("", 70, 115), 107, 2);
            }
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            int valueOf4 = XorStrings.valueOf();
            if ((2 * valueOf4) % valueOf4 != 0) {
                str = DVCSConstructionException$1.toString(83, str);
            }
            // Intent.getExtras returns a copy, so this removal only shapes what onHandleExtras
            // receives; the intent itself keeps the key.
            extras.remove(XorStrings.valueOf(str, 53, 1));
        } else {
            extras = new Bundle();
        }
        String action = intent.getAction();
        int valueOf7 = XorStrings.valueOf();
        if (!Objects.equals(action, XorStrings.valueOf((valueOf7 * 5) % valueOf7 != 0 ? AppConfigUtils.xorShiftText(126, 106, "") : "", 46, 4))) {
            int valueOf5 = XorStrings.valueOf();
            XorStrings.valueOf((valueOf5 * 3) % valueOf5 == 0 ? "" : AppConfigUtils.xorShiftText(57, 99, ""), 57, 5);
            int valueOf6 = XorStrings.valueOf();
            XorStrings.valueOf((valueOf6 * 5) % valueOf6 != 0 ? SignerLocation$1.lastIndexOf("", 14) : "", 39, 2);
            return 500;
        } else {
            onHandleExtras(extras);
            return -1;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
        } else {
            // Both values must be taken here on the receiving thread. goAsync is only valid during
            // onReceive, and the PendingResult lets the worker finish the broadcast after
            // onReceive returns.
            boolean isOrderedBroadcast = isOrderedBroadcast();
            BroadcastReceiver.PendingResult goAsync = goAsync();
            ExecutorService executorService2;
            // the shared executor is softly cached and recreated once collected
            synchronized (AsyncBroadcastReceiver.class) {
                SoftReference softReference = cachedExecutor;
                ExecutorService executorService = softReference != null ? (ExecutorService) softReference.get() : null;
                executorService2 = executorService;
                // A pool that was collected or never created is rebuilt as a cached thread pool
                // with named threads, wrapped so holders cannot reconfigure it.
                if (executorService2 == null) {
                    int randomInt = DecryptingIdSource.randomInt();
                    executorService2 = Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(new NamedThreadFactory(DecryptingIdSource.decryptString(10, 3, (randomInt * 2) % randomInt == 0 ? "" : DecryptingIdSource.decryptString(61, 122, "")))));
                    cachedExecutor = new SoftReference(executorService2);
                }
            }
            executorService2.execute(new BroadcastRunnable(this, intent, context, isOrderedBroadcast, goAsync));
        }
    }
}
