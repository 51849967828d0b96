package app.ipc2;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.lifecycle6.IFragmentWrapper;

public final class ImageServiceProxy extends RemoteProxyBase implements ImageService {

    public ImageServiceProxy(final IBinder remote, final String interfaceDescriptor) {
        super(remote, interfaceDescriptor);
    }

    @Override
    public IFragmentWrapper scaleBy(float scalar) throws RemoteException {
        final Parcel data = this.newRequest();
        data.writeFloat(scalar);
        final Parcel reply = this.transactForReply(5, data);
        final IFragmentWrapper result = IFragmentWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public IFragmentWrapper processBitmap(Bitmap data) throws RemoteException {
        final Parcel p = this.newRequest();
        ParcelHelper.writeParcelable(p, data);
        final Parcel reply = this.transactForReply(6, p);
        final IFragmentWrapper result = IFragmentWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
