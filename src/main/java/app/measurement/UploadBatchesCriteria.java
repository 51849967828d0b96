/*
 * Parcelable that carries one list of integers as SafeParcelable field 1. writeToParcel wraps that
 * field in an object header, and UploadBatchesCriteriaCreator rebuilds the object through the
 * annotated constructor.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "UploadBatchesCriteriaCreator")
public final class UploadBatchesCriteria extends AbstractSafeParcelable  {

    public static final Parcelable.Creator<UploadBatchesCriteria> CREATOR = new UploadBatchesCriteriaCreator();
    @SafeParcelable.Field(id = 1)
    public final List batches;

    @SafeParcelable.Constructor
    public UploadBatchesCriteria(@SafeParcelable.Param(id = 1) ArrayList batches) {
        this.batches = batches;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int b = SafeParcelWriter.beginObjectHeader(parcel);

        List batches = this.batches;
        // Passing false means a null list is omitted from the parcel rather than written as an
        // explicit null.
        SafeParcelWriter.writeIntegerList(parcel, 1, batches, false);

        SafeParcelWriter.finishObjectHeader(parcel, b);
    }
}
