package app.ipc2;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import app.lifecycle6.IFragmentWrapper;

/**
 * Interface of the image service.
 */
public interface ImageService extends IInterface {

    IFragmentWrapper scaleBy(final float scalar) throws RemoteException;
    IFragmentWrapper processBitmap(final Bitmap data) throws RemoteException;
}
