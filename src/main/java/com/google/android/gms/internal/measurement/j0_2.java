package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * A remote event interceptor or listener: S hands it an event (time, parameters, origin, name).
 */
public interface j0_2 {
    void S(long time, Bundle params, String origin, String name) throws RemoteException;
}
