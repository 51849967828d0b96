package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxyImpl extends RemoteProxy implements RemoteService {
    @Override
    public final String getVersion() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        Parcel transact = transact(1, obtain);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override
    public final boolean isEnabled() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        int value = Argument.value;
        obtain.writeInt(1);
        Parcel transact = transact(2, obtain);
        boolean result = transact.readInt() != 0;
        transact.recycle();
        return result;
    }

    public RemoteProxyImpl(IBinder iBinder) {
        super(iBinder);
    }
}
