package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/** Turns the binder of the install referrer service into an {@link N_2}: the local object, or a proxy to the remote one. */
public final class M_2 {
    private M_2() {
    }

    public static N_2 l0(IBinder binder) {
        if (binder == null) {
            return null;
        }
        String descriptor;
        try {
            descriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            descriptor = null;
        }
        IInterface local = descriptor == null ? null : binder.queryLocalInterface(descriptor);
        return local instanceof N_2 ? (N_2) local : new Proxy(binder, descriptor);
    }

    /** The remote service: call 1 sends the request bundle and reads the reply bundle. */
    static final class Proxy extends I_2 implements N_2 {
        Proxy(IBinder binder, String descriptor) {
            super(binder, descriptor);
        }

        @Override
        public final Bundle a(Bundle request) throws RemoteException {
            Parcel data = k0();
            K_2.c(data, request);
            Parcel reply = l0(1, data);
            try {
                return (Bundle) K_2.a(reply, (Parcelable.Creator) Bundle.CREATOR);
            } finally {
                reply.recycle();
            }
        }
    }
}
