package app.measurement;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Binder callback that receives the list a service call produced. */
public interface ReplyCallback extends IInterface {
    void deliver(List list) throws RemoteException;
}
