package app.binder;

import android.os.IBinder;
import android.os.IInterface;

/** The caller's side of a binder interface: holds the remote binder it talks to. */
public class BaseBinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
