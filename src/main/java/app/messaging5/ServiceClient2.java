/*
 * Client side of a bound-service connection that queues requests, binds on demand and fails all
 * outstanding work on error. enqueue adds requests to pendingRequests. From the initial state it
 * starts a bind and schedules a 30-second TimeoutRunnable. Connection callbacks are forwarded to
 * the dispatcher's scheduler as ServiceConnectedRunnable or FailRunnable. Replies arrive through a
 * main-looper Messenger handled by ReplyCallback, which shares activeRequests with RequestTimeout.
 * Both of these lock this object, as the synchronized methods do, so state, pendingRequests and
 * activeRequests change only under one monitor.
 */
package app.messaging5;

import app.codec6.DecryptingIdSource;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import app.threading.MainThreadHandler;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ServiceClient2 implements ServiceConnection {
    public final TaskDispatcher context;
    /**
     * The local reply endpoint; its handler passes every incoming message to ReplyCallback.
     */
    public final Messenger messenger;
    /**
     * Requests not yet sent. enqueue fills it in states 0, 1 and 2, and closeWithError fails and
     * empties it.
     */
    public final ArrayDeque pendingRequests = new ArrayDeque();
    /**
     * Sent requests keyed by requestId. Entries leave through ReplyCallback, RequestTimeout or
     * closeWithError.
     */
    public final SparseArray activeRequests = new SparseArray();
    /**
     * 0 means no bind has been started and 1 means a bind is in progress. In 2, enqueue hands work
     * to MessageQueueRunner and maybeUnbind may release the binding. 3 follows that release, and 4
     * follows an error.
     */
    public int state = 0;
    public RemoteMessenger remote;

    public ServiceClient2(TaskDispatcher context) {
        this.context = context;
        Looper mainLooper = Looper.getMainLooper();
        ReplyCallback callback = new ReplyCallback(this);
        // Built before any bind, so the endpoint exists when the connection starts, and replies
        // are always handled on the main looper whatever thread enqueues.
        this.messenger = new Messenger(new MainThreadHandler(mainLooper, callback));
    }

    /**
     * Closes with an error that has no exception cause; the state transitions are the same as in
     * closeWithError.
     */
    public final synchronized void fail(String str) {
        closeWithError(str, null);
    }

    /**
     * From state 1 or 2 it moves to 4, unbinds and fails every queued and in-flight request with
     * one shared RequestError. From 3 the binding is already released, so only the state changes.
     * In 4 a repeated error does nothing.
     */
    public final synchronized void closeWithError(String str, SecurityException securityException) {
        int nextRandomKeyWithSeed=StringDecoder.randomKey();
        String x=StringDecoder.decode(10,3,(nextRandomKeyWithSeed*5%nextRandomKeyWithSeed!=0)?AppConfigUtils.xorShiftText(112,12,""):"");
        if (Log.isLoggable(x, 3)) {
            String x1=String.valueOf(str);
            nextRandomKeyWithSeed=StringDecoder.randomKey();
            x=StringDecoder.decode(125,1,(nextRandomKeyWithSeed*3%nextRandomKeyWithSeed!=0)?HashSP800DRBG$1.split("",51):"");
            nextRandomKeyWithSeed=StringDecoder.randomKey();
            StringDecoder.decode(63,5,(nextRandomKeyWithSeed*2%nextRandomKeyWithSeed==0)?"":XorStrings.valueOf("",4,53));
            x.concat(x1);
        }
        int i = this.state;
        if (i == 0) {
            // State 0 means no bind was ever started, so closing then is rejected with
            // IllegalStateException.
            throw new IllegalStateException();
        }
        if (i == 1 || i == 2) {
            nextRandomKeyWithSeed=StringDecoder.randomKey();
            x=StringDecoder.decode(106,5,(nextRandomKeyWithSeed*4%nextRandomKeyWithSeed==0)?"":XorStrings.valueOf("",29,91));
            if (Log.isLoggable(x, 2)) {
                nextRandomKeyWithSeed=StringDecoder.randomKey();
                StringDecoder.decode(113,2,(nextRandomKeyWithSeed*2%nextRandomKeyWithSeed!=0)?BodyPartReference$1.startsWith(10,""):"");
                nextRandomKeyWithSeed=StringDecoder.randomKey();
                StringDecoder.decode(88,5,(nextRandomKeyWithSeed*2%nextRandomKeyWithSeed==0)?"":HashSP800DRBG$1.split("",33));
            }
            // State 4 is set first, so enqueue, which takes the same monitor, returns false for
            // any later request.
            this.state = 4;
            TaskDispatcher context = this.context;
            ConnectionTracker.getInstance().unbindService(context.appContext, this);
            RequestError error = new RequestError(str, securityException);
            // For example, 2 queued and 3 in-flight requests give 5 tasks failed with the same
            // error. Clearing both collections afterwards leaves nothing for a later reply or
            // timeout to find.
            for (Request2 request : (ArrayDeque<Request2>) this.pendingRequests) {
                request.fail(error);
            }
            this.pendingRequests.clear();
            for (int i2 = 0; i2 < this.activeRequests.size(); i2++) {
                ((Request2) this.activeRequests.valueAt(i2)).fail(error);
            }
            this.activeRequests.clear();
        } else if (i == 3) {
            this.state = 4;
        }
    }

    /**
     * Releases the binding only when connected and nothing is queued or awaiting a reply. Setting
     * 3 means a later closeWithError does not unbind a second time.
     */
    public final synchronized void maybeUnbind() {
        if (this.state == 2 && this.pendingRequests.isEmpty() && this.activeRequests.size() == 0) {
            int nextRandomKeyWithSeed=StringDecoder.randomKey();
            String x=StringDecoder.decode(67,4,(nextRandomKeyWithSeed*2%nextRandomKeyWithSeed!=0)?XorStrings.valueOf("",20,49):"");
            if (Log.isLoggable(x, 2)) {
                nextRandomKeyWithSeed=StringDecoder.randomKey();
                StringDecoder.decode(21,3,(nextRandomKeyWithSeed*3%nextRandomKeyWithSeed==0)?"":DecryptingIdSource.decryptString(16,106,""));
                nextRandomKeyWithSeed=StringDecoder.randomKey();
                StringDecoder.decode(53,4,(nextRandomKeyWithSeed*3%nextRandomKeyWithSeed==0)?"":SignerLocation$1.lastIndexOf("",57));
            }
            this.state = 3;
            TaskDispatcher context = this.context;
            ConnectionTracker.getInstance().unbindService(context.appContext, this);
        }
    }

    /**
     * Returns false only in states 3 and 4, where the request is refused. In every other state the
     * request is queued and true is returned, even when binding then fails, because that failure
     * reaches the request's task through closeWithError.
     */
    public final synchronized boolean enqueue(Request2 request) {
        int i = this.state;
        if (i == 0) {
            this.pendingRequests.add(request);
            boolean z = true;
            if (this.state != 0) {
                z = false;
            }
            Preconditions.checkState(z);
            int nextRandomKeyWithSeed=StringDecoder.randomKey();
            String x=StringDecoder.decode(119,1,(nextRandomKeyWithSeed*3%nextRandomKeyWithSeed!=0)?HashSP800DRBG$1.split("",117):"");
            if (Log.isLoggable(x, 2)) {
                nextRandomKeyWithSeed=StringDecoder.randomKey();
                StringDecoder.decode(99,3,(nextRandomKeyWithSeed*2%nextRandomKeyWithSeed!=0)?AppConfigUtils.xorShiftText(49,22,""):"");
                nextRandomKeyWithSeed=StringDecoder.randomKey();
                StringDecoder.decode(73,5,(nextRandomKeyWithSeed*5%nextRandomKeyWithSeed==0)?"":XorStrings.valueOf("",89,102));
            }
            // State 1 is set before bindService, so a later enqueue only queues and does not start
            // a second bind.
            this.state = 1;
            nextRandomKeyWithSeed=StringDecoder.randomKey();
            Intent intent = new Intent(StringDecoder.decode(105,3,(nextRandomKeyWithSeed*4%nextRandomKeyWithSeed!=0)?StringDecoder.decode(114,35,""):""));
            int nextRandomKeyWithSeed2=StringDecoder.randomKey();
            String x2=StringDecoder.decode(68,4,(nextRandomKeyWithSeed2*3%nextRandomKeyWithSeed2==0)?"":SignerLocation$1.lastIndexOf("",89));
            // Android requires service intents to be explicit, and naming the package meets that
            // requirement.
            intent.setPackage(x2);
            try {
                // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not
                // running. A false return means no binding exists, and the queued request is
                // failed at once.
                if (!ConnectionTracker.getInstance().bindService(this.context.appContext, intent, this, 1)) {
                    nextRandomKeyWithSeed2=StringDecoder.randomKey();
                    String x3=StringDecoder.decode(47,4,(nextRandomKeyWithSeed2*2%nextRandomKeyWithSeed2==0)?"":DecryptingIdSource.decryptString(124,118,""));
                    fail(x3);
                    // Still true: the request was accepted, and its task has just been failed.
                    return true;
                }
            } catch (SecurityException e) {
                nextRandomKeyWithSeed2=StringDecoder.randomKey();
                String x5=StringDecoder.decode(102,5,(nextRandomKeyWithSeed2*4%nextRandomKeyWithSeed2==0)?"":StringDecoder.decode(109,53,""));
                closeWithError(x5, e);
                return true;
            }
            // The 30-second TimeoutRunnable is scheduled only after a bind has started
            // successfully.
            this.context.scheduler.schedule(new TimeoutRunnable(this), 30L, TimeUnit.SECONDS);
            return true;
        } else if (i == 1) {
            // A bind is already under way, so the request is only queued.
            this.pendingRequests.add(request);
            return true;
        } else if (i != 2) {
            return false;
        } else {
            // Already connected, so MessageQueueRunner is run on the dispatcher's scheduler to
            // handle the queue away from the caller's thread.
            this.pendingRequests.add(request);
            this.context.scheduler.execute(new MessageQueueRunner(this));
            return true;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int nextRandomKeyWithSeed=DecryptingIdSource.randomInt();
        String x=DecryptingIdSource.decryptString(6,5,(nextRandomKeyWithSeed*2%nextRandomKeyWithSeed!=0)?SecP192K1Field$1.endsWith("",3,26):"");
        if (Log.isLoggable(x, 2)) {
            nextRandomKeyWithSeed=DecryptingIdSource.randomInt();
            DecryptingIdSource.decryptString(49,3,(nextRandomKeyWithSeed*3%nextRandomKeyWithSeed!=0)?BodyPartReference$1.startsWith(2,""):"");
            nextRandomKeyWithSeed=DecryptingIdSource.randomInt();
            DecryptingIdSource.decryptString(28,2,(nextRandomKeyWithSeed*4%nextRandomKeyWithSeed!=0)?XorStrings.valueOf("",45,40):"");
        }
        // ServiceConnection callbacks arrive on the main thread. The binder is handed to
        // ServiceConnectedRunnable on the scheduler instead of being processed here.
        this.context.scheduler.execute(new ServiceConnectedRunnable(this, iBinder));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        int nextRandomKeyWithSeed=AppConfigUtils.nextRandomKey();
        String x=AppConfigUtils.xorShiftText(6,2,(nextRandomKeyWithSeed*3%nextRandomKeyWithSeed==0)?"":DecryptingIdSource.decryptString(37,33,""));
        if (Log.isLoggable(x, 2)) {
            nextRandomKeyWithSeed=AppConfigUtils.nextRandomKey();
            AppConfigUtils.xorShiftText(118,5,(nextRandomKeyWithSeed*5%nextRandomKeyWithSeed!=0)?DVCSConstructionException$1.toString(29,""):"");
            nextRandomKeyWithSeed=AppConfigUtils.nextRandomKey();
            AppConfigUtils.xorShiftText(88,2,(nextRandomKeyWithSeed*2%nextRandomKeyWithSeed!=0)?SignerLocation$1.lastIndexOf("",45):"");
        }
        // Disconnection is handed to the scheduler in the same way, as a FailRunnable.
        this.context.scheduler.execute(new FailRunnable(this));
    }
}
