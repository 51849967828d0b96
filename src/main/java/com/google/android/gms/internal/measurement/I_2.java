package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of the binder proxies: writes the interface token and sends the call to the remote side. */
public class I_2 implements IInterface {
    /** The call its callback proxies send (the stubs read it as transaction 2). */
    private static final int CALLBACK_TRANSACTION = 2;

    private final IBinder binder;
    private final String descriptor;

    public I_2(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /** A new request parcel holding the interface token. */
    public final Parcel k0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** Sends the callback without waiting for a reply and recycles the parcel. */
    public final void n0(Parcel data) throws RemoteException {
        try {
            this.binder.transact(CALLBACK_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /** Sends call {@code code} and waits for its reply; the caller reads and recycles the reply. */
    public final Parcel l0(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends call {@code code} and waits until it is done. */
    public final void m0(int code, Parcel data) throws RemoteException {
        l0(code, data).recycle();
    }
}
