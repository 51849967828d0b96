/*
 * Binder interface for receiving UploadBatches; each call may throw RemoteException when crossing
 * processes.
 */
package app.measurement;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultListener extends IInterface {
    void onResult(UploadBatches resultList) throws RemoteException;
}
