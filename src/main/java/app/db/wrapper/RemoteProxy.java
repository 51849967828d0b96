/*
 * Client-side Binder proxy: sendStrings packs a string array into a pooled Parcel and transacts it
 * on the held IBinder.
 */
package app.db.wrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendStrings(String[] data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("");
            obtain.writeStringArray(data);
            // Code 1 is sent with flag 1, which is IBinder.FLAG_ONEWAY, so the call does not wait
            // and no reply parcel is needed.
            asBinder().transact(1, obtain, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even if transact throws.
            obtain.recycle();
        }
    }
}
