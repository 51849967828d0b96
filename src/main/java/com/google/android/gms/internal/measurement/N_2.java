package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The install referrer service the engine binds to: hands back the referrer details for a request bundle. */
public interface N_2 extends IInterface {
    Bundle a(Bundle request) throws RemoteException;
}
