package app.measurement;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.J_2;

import java.util.ArrayList;
import java.util.List;

/** Stub side of {@link ReplyCallback}: transaction 2 carries the list, read back as a parcel list. */
public abstract class ListCallback extends J_2 implements ReplyCallback {
    public ListCallback(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean k0(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 2) {
            ArrayList list = data.readArrayList(getClass().getClassLoader());
            deliver(list);
            return true;
        }
        return false;
    }
}
