/*
 * Receives incoming binder calls for a result listener and hands the batch list carried by
 * transaction code 2 to the listener's onResult callback.
 */
package app.measurement;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.K_2;

public abstract class EventListenerStub extends J_2 implements ResultListener {
    public EventListenerStub(String descriptor) {
        super(descriptor);
    }

    // Transaction 2 carries a batch list for the callback; other codes are not handled here.
    @Override
    public final boolean k0(int code, Parcel data, Parcel reply) {
        if (code == 2) {
            UploadBatches batchListParcel = (UploadBatches) K_2.a(data, UploadBatches.CREATOR);
            K_2.b(data);
            ((ResultCallback) this).onResult(batchListParcel);
            return true;
        }
        return false;
    }

}
