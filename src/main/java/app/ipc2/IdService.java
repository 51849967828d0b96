package app.ipc2;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdService extends IInterface {

    public String getId() throws RemoteException;

    boolean isPeerOf(IdService input) throws RemoteException;

    int getCount() throws RemoteException;
}
