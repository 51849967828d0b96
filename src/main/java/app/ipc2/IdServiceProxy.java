package app.ipc2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IdServiceProxy extends RemoteProxyBase implements IdService {

    public IdServiceProxy(final IBinder binder, final String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public int getCount() throws RemoteException {
        final Parcel reply = this.transactForReply(17, this.newRequest());
        final int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public boolean isPeerOf(IdService input) throws RemoteException {
        final Parcel data = this.newRequest();
        ParcelHelper.writeStrongInterface(data, input);
        final Parcel reply = this.transactForReply(16, data);
        final boolean result = (reply.readInt() != 0);
        reply.recycle();
        return result;
    }

    @Override
    public String getId() throws RemoteException {
        final Parcel reply = this.transactForReply(2, this.newRequest());
        final String result = reply.readString();
        reply.recycle();
        return result;
    }
}
