package app.ipc2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base type for AIDL implementation.
 */
public class RemoteStubBase extends Binder implements IInterface {

    public RemoteStubBase(final String interfaceDescriptor) {
        super();
        this.attachInterface(this, interfaceDescriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        boolean result;

        // Codes above the user range are system transactions handled by Binder itself.
        if (code > LAST_CALL_TRANSACTION) {
            result = super.onTransact(code, data, reply, flags);
        }
        else {
            data.enforceInterface(getInterfaceDescriptor());
            result = false;
        }

        if (result) {
            return true;
        }
        else {
            return dispatchTransaction(code, data, reply);
        }
    }

    /**
     * Call a dispatcher method to handle the remote method invocation; stubs override it.
     */
    public boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply) {
        throw null;
    }
}
