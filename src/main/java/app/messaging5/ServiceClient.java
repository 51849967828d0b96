/*
 * Sends request Bundles to another component as Intents and returns a task for the reply. Each
 * request gets an id from a class-wide counter and is stored with its TaskCompletionSource in
 * pendingRequests. The Intent carries a shared PendingIntent, the prefixed id and the reply
 * messenger. Delivery tries a held Messenger first and falls back to a broadcast or startService,
 * depending on getServiceMode(). handleResponse completes the task on a matching reply, and a
 * runnable scheduled 30 seconds later also receives the source; RequestCleanupListener removes the
 * entry and cancels that timer once the task completes.
 */
package app.messaging5;

import app.events2.TaskCompletionSource;
import app.events2.TaskImpl;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.measurement.UploadRunnable2;
import app.platform.PendingIntentFlags;
import app.security.AppConfigUtils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.codec6.DecryptingIdSource;

public final class ServiceClient {
    /**
     * Compiled once, from a string computed when the class loads.
     */
    public static final Pattern pattern;

    static {
        int seed = DecryptingIdSource.randomInt();
        pattern = Pattern.compile(DecryptingIdSource.decryptString(26, 3, (seed * 2) % seed == 0 ? "" : AppConfigUtils.xorShiftText(51, 88, "")));
    }

    public final Context context;
    /**
     * Maps each request id string to its TaskCompletionSource; every access in this class is
     * synchronized on the map itself, since sendRequest, handleResponse and the cleanup listener
     * can run on different threads.
     */
    public final androidx.collection.SimpleArrayMap pendingRequests = new androidx.collection.SimpleArrayMap<>();
    public Messenger serviceMessenger;
    /**
     * Class-wide counter guarded by the ServiceClient.class lock, so ids are unique across all
     * instances; past Integer.MAX_VALUE it wraps to negative values.
     */
    public static int requestCounter;
    /**
     * Created lazily under the same class lock and then attached to every request from any
     * instance.
     */
    public static PendingIntent pendingIntent;

    public final ScheduledThreadPoolExecutor executor;
    public final Messenger replyMessenger;
    public final PackageInfoHelper connectionInfo;
    public ParcelableMessenger remoteMessenger;


    public ServiceClient(Context context_) {
        context = context_;
        connectionInfo = new PackageInfoHelper(context_);
        // Replies arrive on the main looper through a ConditionalEvent handler that holds a
        // reference to this client.
        replyMessenger = new Messenger(new ConditionalEvent(this, Looper.getMainLooper()));
        // One core thread that may time out after 60 idle seconds, so no thread is kept while no
        // timer is pending.
        ScheduledThreadPoolExecutor executor_ = new ScheduledThreadPoolExecutor(1);
        executor_.setKeepAliveTime(60L, TimeUnit.SECONDS);
        executor_.allowCoreThreadTimeOut(true);
        executor = executor_;
    }

    /**
     * True only for a non-null Bundle that contains one computed key; null extras give false.
     */
    public static boolean isMessageResponse(Bundle extras) {
        if (extras != null) {
            int seed = StringDecoder.randomInt();
            return extras.containsKey(StringDecoder.decode(76, 2, (seed * 5) % seed == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 13, 38)));
        }
        return false;
    }


    public final TaskImpl sendRequest(Bundle extras) {
        String reqId;
        synchronized (ServiceClient.class) {
                // Post-increment under the class lock: the first call yields "0", the next "1",
                // and so on.
                reqId = Integer.toString(requestCounter++);
        }

        TaskCompletionSource tc = new TaskCompletionSource<>();
        // The entry is stored before anything is sent, so even a very fast reply finds its source.
        synchronized (pendingRequests) {
            pendingRequests.put(reqId, tc);
        }
        Intent intent = new Intent();
        int packageSeed = StringDecoder.randomInt();
        intent.setPackage(StringDecoder.decode(88, 1, (packageSeed * 3) % packageSeed != 0 ? ConfigurationProcessor.xorChars(114, 40, "") : ""));
        // Mode 2 selects one action and any other mode selects another; the same check later picks
        // sendBroadcast over startService.
        if (this.connectionInfo.getServiceMode() == 2) {
            int actionSeed = StringDecoder.randomInt();
            intent.setAction(StringDecoder.decode(19, 2, (actionSeed * 5) % actionSeed != 0 ? HashSP800DRBG$1.split("", 22) : ""));
        } else {
            int actionSeed = StringDecoder.randomInt();
            intent.setAction(StringDecoder.decode(49, 2, (actionSeed * 3) % actionSeed == 0 ? "" : DecryptingIdSource.decryptString(110, 37, "")));
        }
        intent.putExtras(extras);
        Context context_ = context;
        synchronized (ServiceClient.class) {
            if (pendingIntent == null) {
                Intent intent_ = new Intent();
                int senderSeed = HashSP800DRBG$1.split();
                intent_.setPackage(HashSP800DRBG$1.split((senderSeed * 3) % senderSeed == 0 ? "" : ConfigurationProcessor.xorChars(57, 81, ""), 5));
                // Request code 0 and an Intent that names only a package; it is built once and
                // then reused.
                pendingIntent = PendingIntent.getBroadcast(context_, 0, intent_, PendingIntentFlags.FLAGS);
            }
            int extraSeed = HashSP800DRBG$1.split();
            intent.putExtra(HashSP800DRBG$1.split((extraSeed * 5) % extraSeed == 0 ? "" : SignerLocation$1.lastIndexOf("", 21), 5), pendingIntent);
        }
        StringBuilder builder = new StringBuilder();
        int idSeed = StringDecoder.randomInt();
        // The id goes out behind a computed prefix; for example, id 5 is sent as that prefix
        // followed by "5".
        String prefixedStr = builder.append(StringDecoder.decode(22, 3, (idSeed * 4) % idSeed == 0 ? "" : HashSP800DRBG$1.split("", 99))).append(reqId).append("").toString();
        int keySeed = StringDecoder.randomInt();
        intent.putExtra(StringDecoder.decode(28, 4, (keySeed * 2) % keySeed == 0 ? "" : SecP192K1Field$1.endsWith("", 73, 1)), prefixedStr);
        int logSeed = StringDecoder.randomInt();
        if (Log.isLoggable(StringDecoder.decode(77, 1, (logSeed * 3) % logSeed != 0 ? ConfigurationProcessor.xorChars(15, 52, "") : ""), 3)) {
            String s = String.valueOf(intent.getExtras());
            int prefixSeed = StringDecoder.randomInt();
            String prefix = StringDecoder.decode(85, 1, (prefixSeed * 5) % prefixSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 123, 104));
            int tagSeed = StringDecoder.randomInt();
            StringDecoder.decode(59, 4, (tagSeed * 3) % tagSeed != 0 ? SignerLocation$1.lastIndexOf("", 65) : "");
            prefix.concat(s);
        }
        Messenger msg = replyMessenger;
        int replySeed = StringDecoder.randomInt();
        intent.putExtra(StringDecoder.decode(109, 4, (replySeed * 2) % replySeed == 0 ? "" : DecryptingIdSource.decryptString(39, 5, "")), msg);
        boolean sent = false;
        // serviceMessenger is preferred over remoteMessenger, and the whole Intent travels as the
        // Message's obj.
        if (serviceMessenger != null || remoteMessenger != null) {
            Message msg2 = Message.obtain();
            msg2.obj = intent;
            try {
                if (serviceMessenger != null) serviceMessenger.send(msg2);
                else remoteMessenger.messenger.send(msg2);
                sent = true;

            } catch (RemoteException re) {
                // On RemoteException, sent stays false, so the fallback below still delivers the
                // Intent.
                int errorSeed = StringDecoder.randomInt();
                if (Log.isLoggable(StringDecoder.decode(53, 3, (errorSeed * 3) % errorSeed == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 84, 69)), 3)) {
                    int messageSeed = StringDecoder.randomInt();
                    StringDecoder.decode(65, 3, (messageSeed * 3) % messageSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 6, 28));
                    int detailSeed = StringDecoder.randomInt();
                    StringDecoder.decode(122, 1, (detailSeed * 2) % detailSeed == 0 ? "" : HashSP800DRBG$1.split("", 120));
                }
            }
        }
        // Fall back to a broadcast or a service start when no messenger took the request
        if (!sent) {
            if (this.connectionInfo.getServiceMode() == 2) context.sendBroadcast(intent);
            else context.startService(intent);
        }
        // The 30-second runnable receives the completion source; the listener registered next
        // cancels it if the task completes first and removes the map entry either way.
        ScheduledFuture future = executor.schedule(new UploadRunnable2(tc, 2), 30L, TimeUnit.SECONDS);
        tc.task.b(DirectExecutor.INSTANCE, new RequestCleanupListener(this, reqId, future));
        return tc.task;
    }

    public final void handleResponse(Bundle data, String reqId2) {
        synchronized(pendingRequests) {
            // remove both looks up and clears the entry, so a duplicate or late reply for the same
            // id finds nothing and takes the else branch without completing the task twice.
            TaskCompletionSource taskCS = (TaskCompletionSource) pendingRequests.remove(reqId2);
            if (taskCS != null) {
                taskCS.setResult(data);
            } else {
                int seed = DecryptingIdSource.randomInt();
                DecryptingIdSource.decryptString(103, 5, (seed * 3) % seed == 0 ? "" : ConfigurationProcessor.xorChars(123, 52, ""));
                int idSeed = DecryptingIdSource.randomInt();
                DecryptingIdSource.decryptString(49, 2, (idSeed * 2) % idSeed == 0 ? "" : SignerLocation$1.lastIndexOf("", 11));
            }
        }
    }

}
