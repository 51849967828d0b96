package app.messaging;

import android.os.IInterface;
import android.os.RemoteException;

import app.ipc2.ImageService;
import app.lifecycle6.ObjectWrapper;

public interface IMapCreatorDelegate extends IInterface {
    ImageService getFactory() throws RemoteException;

    ICameraUpdateFactoryDelegate getCameraUpdateFactory() throws RemoteException;

    void initV2(ObjectWrapper resources, int versionCode) throws RemoteException;

    IMapFragmentDelegate newMapFragmentDelegate(ObjectWrapper wrapper) throws RemoteException;
}
