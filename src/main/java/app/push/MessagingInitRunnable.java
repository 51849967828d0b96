package app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import app.concurrent.InlineExecutor;
import app.events2.TaskImpl;
import app.events2.Tasks;
import app.measurement.ConfigurationProcessor;
import app.measurement.Strings2;
import app.messaging5.DataRequest;
import app.messaging5.DirectExecutor;
import app.messaging5.IntentResultExtractor;
import app.messaging5.MessageRequest;
import app.messaging5.ServiceClient;
import app.messaging5.TaskDispatcher;
import app.security.AppConfigUtils;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dorlevan.configuration.infrastructure.messaging.proto.p_2;
import java.io.IOException;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

// The setup that app.screen.ActionRunnable ran for kind 1: a copy of firebase-messaging's own internals, which only
// the library runs (left out of the build with the rest of app/push).
public final class MessagingInitRunnable implements Runnable {
    public final Object target;

    public MessagingInitRunnable(Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
        Context context = firebaseMessaging.c;
        NotificationInitializer.initialize(context);
        MessagingRpc rpc = firebaseMessaging.d;
        boolean enabled = firebaseMessaging.g();
        if (PlatformVersion.isAtLeastQ()) {
            SharedPreferences sharedPreferences = PreferenceStore.getPreferences(context);
            boolean storedMatches = false;
            int seed = BodyPartReference$1.startsWith();
            if (sharedPreferences.contains(BodyPartReference$1.startsWith(5,
                    seed * 4 % seed == 0 ? "" : AppConfigUtils.decode(124, 29, "")))) {
                int seed1 = BodyPartReference$1.startsWith();
                storedMatches = sharedPreferences.getBoolean(BodyPartReference$1.startsWith(4,
                        seed1 * 4 % seed1 == 0 ? "" : Strings2.decode(92, 106, "")), false) == enabled;
            }
            // Send the flag to the service only when the stored value differs
            if (!storedMatches) {
                ServiceClient serviceClient = rpc.serviceClient;
                TaskImpl pendingTask;
                if (serviceClient.connectionInfo.getVersionCode() >= 241100000) {
                    Bundle bundle = new Bundle();
                    int seed2 = ConfigurationProcessor.seed();
                    bundle.putBoolean(ConfigurationProcessor.xorChars(3, 102,
                            seed2 * 5 % seed2 != 0 ? SecP192K1Field$1.endsWith("", 77, 55) : ""), enabled);
                    TaskDispatcher dispatcher = TaskDispatcher.getInstance(serviceClient.context);
                    int requestId;
                    synchronized (dispatcher) {
                        requestId = dispatcher.nextRequestId++;
                    }
                    pendingTask = dispatcher.send(new MessageRequest(requestId, 4, bundle));
                } else {
                    int seed2 = ConfigurationProcessor.seed();
                    String message = ConfigurationProcessor.xorChars(1, 8,
                            seed2 * 5 % seed2 == 0 ? "" : HashSP800DRBG$1.split("", 37));
                    pendingTask = Tasks.forException(new IOException(message));
                }
                pendingTask.f(new InlineExecutor(), new SettingSaveListener(context, enabled));
            }
        }
        if (firebaseMessaging.g()) {
            ServiceClient serviceClient = firebaseMessaging.d.serviceClient;
            Task task;
            if (serviceClient.connectionInfo.getVersionCode() >= 241100000) {
                TaskDispatcher dispatcher = TaskDispatcher.getInstance(serviceClient.context);
                Bundle bundle = Bundle.EMPTY;
                int requestId;
                synchronized (dispatcher) {
                    requestId = dispatcher.nextRequestId++;
                }
                task = dispatcher.send(new DataRequest(requestId, 5, bundle)).h(DirectExecutor.INSTANCE, IntentResultExtractor.INSTANCE);
            } else {
                int seed3 = p_2.valueOf();
                String message = p_2.valueOf(seed3 * 3 % seed3 == 0 ? "" : BodyPartReference$1.startsWith(66, ""), 80, 5);
                task = Tasks.forException(new IOException(message));
            }
            task.f(firebaseMessaging.g, new MessagingTaskListener(firebaseMessaging));
        }
    }
}
