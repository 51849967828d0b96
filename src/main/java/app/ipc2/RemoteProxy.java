package app.ipc2;

import android.os.IBinder;

/**
 * Implementation of client-side ClientMessage interface.
 */
public final class RemoteProxy extends RemoteProxyBase implements ClientMessage {

    public RemoteProxy(final IBinder remote, final String interfaceDescriptor) {
        super(remote, interfaceDescriptor);
    }
}
