/*
 * Sends each IMapCreatorDelegate call over the binder given at construction: a request parcel from
 * newRequest, the arguments written into it, then one transaction under a fixed code. Calls that
 * return an interface read a strong binder from the reply and recycle the reply. They then wrap
 * that binder in the matching proxy, under the descriptor the binder reports, and return null when
 * the binder is null. initV2 expects no reply.
 */
package app.messaging;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc2.ImageService;
import app.ipc2.ImageServiceProxy;
import app.ipc2.ParcelHelper;
import app.ipc2.RemoteProxyBase;
import app.lifecycle6.ObjectWrapper;

/**
 * Client side of the remote map creator (IMapCreatorDelegate) that RemoteCreatorLoader loads from Play services:
 * each call is one binder transaction, under the transaction codes of the Play services creator interface.
 */
public final class MapFragmentProxy extends RemoteProxyBase implements IMapCreatorDelegate {

    public MapFragmentProxy(final IBinder binder, final String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final IMapFragmentDelegate newMapFragmentDelegate(final ObjectWrapper wrapper) throws RemoteException {
        Parcel data = newRequest();
        ParcelHelper.writeStrongInterface(data, wrapper);
        Parcel reply = transactForReply(2, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        // getInterfaceDescriptor is itself a call to the remote side, so it can throw
        // RemoteException after the transaction succeeded.
        return new MapFragmentDelegateProxy(binder, binder.getInterfaceDescriptor());
    }

    @Override
    public final ICameraUpdateFactoryDelegate getCameraUpdateFactory() throws RemoteException {
        Parcel reply = transactForReply(4, newRequest());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        return new CameraUpdateFactoryProxy(binder, binder.getInterfaceDescriptor());
    }

    @Override
    public final ImageService getFactory() throws RemoteException {
        Parcel reply = transactForReply(5, newRequest());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        return new ImageServiceProxy(binder, binder.getInterfaceDescriptor());
    }

    @Override
    public final void initV2(final ObjectWrapper resources, final int versionCode) throws RemoteException {
        Parcel data = newRequest();
        ParcelHelper.writeStrongInterface(data, resources);
        // The remote side reads the arguments in the order they are written, so the wrapper must
        // come before the version code.
        data.writeInt(versionCode);
        transactNoReply(6, data);
    }
}
