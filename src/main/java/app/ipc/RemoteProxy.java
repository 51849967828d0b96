package app.ipc;

import app.measurement.StringDecoder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder) {
        this.binder = binder;
        int seed = StringDecoder.nextKey();
        this.descriptor = StringDecoder.decode(114, 2, (seed * 5) % seed == 0 ? "" : StringDecoder.decode(21, 47, ""));
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel transact(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
