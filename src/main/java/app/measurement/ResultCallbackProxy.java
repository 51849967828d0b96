package app.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.I_2;

import java.util.List;

/** Proxy side of {@link ReplyCallback}: sends the list as transaction 2, as {@link ListCallback} reads it. */
public final class ResultCallbackProxy extends I_2 implements ReplyCallback {
    public ResultCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void deliver(List list) throws RemoteException {
        Parcel parcel = k0();
        parcel.writeList(list);
        n0(parcel);
    }
}
