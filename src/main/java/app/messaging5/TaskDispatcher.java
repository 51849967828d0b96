/*
 * Process-wide dispatcher that queues requests on a ServiceClient2 tracker and returns each
 * request's completion task. getInstance lazily builds the single instance with a one-thread
 * scheduled executor. enqueue swaps in a fresh tracker when the current one refuses a request,
 * then retries on the new tracker.
 */
package app.messaging5;

import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.codec6.DecryptingIdSource;
import app.events2.TaskImpl;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class TaskDispatcher {
    /**
     * Created on the first getInstance call under the class lock; later calls ignore their context
     * argument.
     */
    public static TaskDispatcher instance;
    public ServiceClient2 requestTracker;
    public int sequence;
    public final ScheduledExecutorService scheduler;
    public final Context appContext;

    public TaskDispatcher(Context context, ScheduledExecutorService scheduler) {
        this.requestTracker = new ServiceClient2(this);
        this.sequence = 1;
        this.scheduler = scheduler;
        // Only the application context is kept, so an activity or service passed in is not held by
        // this long-lived instance.
        this.appContext = context.getApplicationContext();
    }

    public static synchronized TaskDispatcher getInstance(Context context) {
        if (instance == null) {
            int seed = ConfigurationProcessor.randomId();
            instance = new TaskDispatcher(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1,
                    new NamedThreadFactory(ConfigurationProcessor.xorChars(3, 75, (seed * 2) % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 67))))));
        }
        return instance;
    }

    /**
     * Synchronized so that swapping the tracker and enqueuing happen atomically for concurrent
     * callers. The returned task belongs to the request's own completion source.
     */
    public final synchronized TaskImpl enqueue(Request2 request) {
        int h = StringDecoder.nextSeed();
        if (Log.isLoggable(StringDecoder.decode(25, 3, (h * 5) % h != 0 ? HashSP800DRBG$1.split("", 30) : ""), 3)) {
            // debug message is assembled but never emitted
            String requestText = request.toString();
            int h1 = StringDecoder.nextSeed();
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(110, 1, (h1 * 4) % h1 == 0 ? "" : DecryptingIdSource.decryptString(67, 50, "")));
            sb.append(requestText);
            sb.toString();
            int h2 = StringDecoder.nextSeed();
            StringDecoder.decode(61, 5, (h2 * 5) % h2 != 0 ? DecryptingIdSource.decryptString(83, 71, "") : "");
        }
        // A false return means the current tracker will not take the request. A new tracker is
        // created and the request goes to it; the result of that second enqueue is not checked.
        if (!this.requestTracker.enqueue(request)) {
            this.requestTracker = new ServiceClient2(this);
            this.requestTracker.enqueue(request);
        }
        return request.completion.task;
    }
}
