package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** Binder callback that receives the bundle a measurement call produced. */
public interface d0_2 extends IInterface {
    void a(Bundle bundle) throws RemoteException;
}
