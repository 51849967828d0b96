/*
 * Wraps a non-null IdService so that remote calls on it decide equality and hashing. Any
 * RemoteException from those calls is rethrown as an unchecked RemoteRuntimeException.
 */
package app.network;

import android.os.RemoteException;

import app.ipc2.IdService;

import com.google.android.gms.common.internal.Preconditions;

public final class RemoteDelegate {
    public final IdService delegate;

    public RemoteDelegate(IdService idService) {
        this.delegate = (IdService) Preconditions.checkNotNull(idService);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof RemoteDelegate)) {
            return false;
        }
        try {
            // A non-wrapper object is unequal without any remote call.
            return this.delegate.isPeerOf(((RemoteDelegate) obj).delegate);
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final int hashCode() {
        try {
            return this.delegate.getCount();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }
}
