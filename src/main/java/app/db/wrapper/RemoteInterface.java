/*
 * Binder interface whose single call sends an array of strings across to the other side.
 */
package app.db.wrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteInterface extends IInterface {
    void sendStrings(String[] strings) throws RemoteException;
}
