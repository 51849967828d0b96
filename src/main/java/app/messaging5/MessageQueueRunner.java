/*
 * Runnable that drains a ServiceClient2's queue of pending requests once the client is connected.
 * Each pass takes one request under the client's lock, records it as active and schedules a
 * 30-second RequestTimeout. It then builds an android.os.Message from the request and sends it
 * through the remote messenger outside the lock. The loop ends when the client leaves state 2 or
 * the queue is empty. A RemoteException fails the whole client rather than only the one request.
 */
package app.messaging5;

import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

public final class MessageQueueRunner implements Runnable {
    public final ServiceClient2 client;

    public MessageQueueRunner(ServiceClient2 client2) {
        this.client = client2;
    }

    @Override
    public final void run() {
        while (true) {
            ServiceClient2 client2 = this.client;
            Request2 request;
            synchronized (client2) {
                // State 2 is the value ServiceConnectedRunnable sets after a binder arrives; any
                // other state stops draining and leaves queued requests in place.
                if (client2.state != 2) {
                    return;
                } else if (client2.pendingRequests.isEmpty()) {
                    // An empty queue ends this run, and maybeUnbind is called while the lock is
                    // still held.
                    client2.maybeUnbind();
                    return;
                } else {
                    request = (Request2) client2.pendingRequests.poll();
                    // The request is stored under its id and its timeout is scheduled before the
                    // send, so a lost reply is still bounded by the 30-second timer.
                    client2.activeRequests.put(request.requestId, request);
                    client2.context.scheduler.schedule(new RequestTimeout(client2, request), 30, TimeUnit.SECONDS);
                }
            }
            // The request is sent outside the lock
            int logSeed = DecryptingIdSource.randomInt();
            if (Log.isLoggable(DecryptingIdSource.decryptString(100, 2, (logSeed * 4) % logSeed == 0 ? "" : DVCSConstructionException$1.toString(13, "")), 3)) {
                String valueOf = String.valueOf(request);
                int prefixSeed = DecryptingIdSource.randomInt();
                String prefix = DecryptingIdSource.decryptString(4, 2, (prefixSeed * 3) % prefixSeed == 0 ? "" : StringDecoder.decode(28, 92, ""));
                int suffixSeed = DecryptingIdSource.randomInt();
                DecryptingIdSource.decryptString(40, 2, (suffixSeed * 5) % suffixSeed != 0 ? ConfigurationProcessor.xorChars(88, 106, "") : "");
                prefix.concat(valueOf);
            }
            Messenger messenger = client2.messenger;
            TaskDispatcher taskDispatcher = client2.context;
            // what carries the request type, arg1 the request id and replyTo this client's
            // messenger, which tells the receiver where to answer.
            Message obtain = Message.obtain();
            obtain.what = request.messageType;
            obtain.arg1 = request.requestId;
            obtain.replyTo = messenger;
            Bundle bundle = new Bundle();
            boolean isMessage = request.isMessage();
            int flagSeed = DecryptingIdSource.randomInt();
            // The data Bundle holds three entries: the isMessage() flag, this app's package name,
            // and the request's extras nested as a sub-bundle.
            bundle.putBoolean(DecryptingIdSource.decryptString(15, 5, (flagSeed * 3) % flagSeed == 0 ? "" : StringDecoder.decode(72, 5, "")), isMessage);
            Context context = taskDispatcher.appContext;
            String packageName = context.getPackageName();
            int packageSeed = DecryptingIdSource.randomInt();
            bundle.putString(DecryptingIdSource.decryptString(22, 3, (packageSeed * 4) % packageSeed == 0 ? "" : ConfigurationProcessor.xorChars(115, 12, "")), packageName);
            Bundle bundle2 = request.extras;
            int dataSeed = DecryptingIdSource.randomInt();
            bundle.putBundle(DecryptingIdSource.decryptString(103, 4, (dataSeed * 5) % dataSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 83, 8)), bundle2);
            obtain.setData(bundle);
            try {
                RemoteMessenger remote = client2.remote;
                Messenger direct = remote.messenger;
                // A plain Messenger is used when present; continue goes straight to the next
                // request after a successful send.
                if (direct != null) {
                    direct.send(obtain);
                    continue;
                }
                ParcelableMessenger wrapped = remote.stub;
                // When neither messenger form is set, the IllegalStateException is not caught by
                // this try and leaves run().
                if (wrapped == null) {
                    int errorSeed = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf();
                    throw new IllegalStateException(com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf((errorSeed * 5) % errorSeed == 0 ? "" : ConfigurationProcessor.xorChars(16, 30, ""), 117, 2));
                }
                wrapped.messenger.send(obtain);
            } catch (RemoteException e) {
                // After fail() the loop goes back to the state check under the lock, which decides
                // whether draining continues.
                client2.fail(e.getMessage());
            }
        }
    }
}
