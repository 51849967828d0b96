package app.ipc2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base type for client-side AIDL implementations.
 */
public class RemoteProxyBase implements IInterface {

    public final IBinder m_Remote;
    public final String m_InterfaceDescriptor;

    /**
     * Constructor
     * @param remote A reference to the remote object.
     * @param interfaceDescriptor The interface descriptor of IBinder Java interface.
     */
    public RemoteProxyBase(final IBinder remote, final String interfaceDescriptor) {
        m_Remote = remote;
        m_InterfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return m_Remote;
    }

    public final Parcel newRequest() {
        final Parcel request = Parcel.obtain();
        request.writeInterfaceToken(m_InterfaceDescriptor);
        return request;
    }

    /**
     * Invokes remote method whose return value is required, and automatically recycles data parcel.
     */
    public final Parcel transactForReply(final int methodId, final Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            m_Remote.transact(methodId, data, reply, 0);
            reply.readException();
        }
        catch (RuntimeException ex){
            reply.recycle();
            throw ex;
        }
        finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Invokes remote method whose return value is not required, and automatically recycles data parcel and reply parcel.
     */
    public final void transactNoReply(final int methodId, final Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            m_Remote.transact(methodId, data, reply, 0);
            reply.readException();
        }
        finally {
            data.recycle();
            reply.recycle();
        }
    }
}
