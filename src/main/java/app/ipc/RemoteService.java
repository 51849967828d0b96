package app.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    String getVersion() throws RemoteException;

    boolean isEnabled() throws RemoteException;
}
