/*
 * Runnable that handles a binder delivered by a service binding. Under the client's lock, it wraps
 * a non-null binder in a RemoteMessenger, moves the client to state 2 and starts a
 * MessageQueueRunner on the scheduler. A null binder fails the client instead.
 */
package app.messaging5;

import app.measurement.StringDecoder;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectedRunnable implements Runnable {
    public final IBinder binder;
    public final ServiceClient2 client;

    public ServiceConnectedRunnable(ServiceClient2 client2, IBinder binder2) {
        this.client = client2;
        this.binder = binder2;
    }

    @Override
    public final void run() {
        ServiceClient2 client2 = this.client;
        IBinder binder2 = this.binder;
        synchronized (client2) {
            if (binder2 != null) {
                try {
                    // The state changes only after the RemoteMessenger constructor returns, so a
                    // RemoteException from it leaves the earlier state in place and goes to
                    // fail().
                    client2.remote = new RemoteMessenger(binder2);
                    client2.state = 2;
                    // The runner is queued while this lock is held, but it synchronizes on the
                    // same client, so its first check waits until this block exits.
                    client2.context.scheduler.execute(new MessageQueueRunner(client2));
                } catch (RemoteException e) {
                    client2.fail(e.getMessage());
                }
            } else {
                int seed = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf();
                client2.fail(com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf(seed * 2 % seed == 0 ? "" : StringDecoder.decode(12, 44, ""), 28, 5));
            }
        }
    }
}
