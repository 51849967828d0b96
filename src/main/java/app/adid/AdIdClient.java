package app.adid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.BlockingServiceConnection;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Reads the device's advertising id and its limit-ad-tracking setting from the Google Play services ad-id service,
 * bound for the one request. Throws NameNotFoundException when the store app is not installed; null when the
 * service can't be bound.
 */
public final class AdIdClient {
    private static final String SERVICE = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public static final class Info {
        public final String id;
        public final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }
    }

    public static Info getInfo(Context context)
            throws PackageManager.NameNotFoundException, InterruptedException, TimeoutException, RemoteException {
        context.getPackageManager().getPackageInfo("com.android.vending", 0);
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        BlockingServiceConnection connection = new BlockingServiceConnection();
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return null;
        }
        try {
            IBinder binder = connection.getServiceWithTimeout(10, TimeUnit.SECONDS);
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(SERVICE);
                binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                reply.readException();
                String id = reply.readString();
                data.recycle();
                reply.recycle();
                data = Parcel.obtain();
                reply = Parcel.obtain();
                data.writeInterfaceToken(SERVICE);
                data.writeInt(1);
                binder.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, reply, 0);
                reply.readException();
                return new Info(id, reply.readInt() != 0);
            } finally {
                data.recycle();
                reply.recycle();
            }
        } finally {
            context.unbindService(connection);
        }
    }
}
