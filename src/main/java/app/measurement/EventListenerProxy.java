/*
 * Implements ResultListener over an IBinder and descriptor. onResult writes the batches into the
 * parcel from k0 using K_2.c and passes that parcel to n0.
 */
package app.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.K_2;

public final class EventListenerProxy extends I_2
  implements ResultListener
{
  public EventListenerProxy(IBinder binder, String descriptor)
  {
    super(binder, descriptor);
  }

  @Override
  public final void onResult(UploadBatches batches) throws RemoteException
  {
    Parcel parcel = k0();
    K_2.c(parcel, batches);
    n0(parcel);
  }
}
