package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

@SafeParcelable.Class(creator = "UploadBatchesParcelCreator")
public final class UploadBatches extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UploadBatches> CREATOR = new UploadBatchesCreator();

    @SafeParcelable.Field(id = 1)
    public final List batches;

    @SafeParcelable.Constructor
    public UploadBatches(@SafeParcelable.Param(id = 1) List batches) {
        this.batches = batches;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);

        SafeParcelWriter.writeTypedList(parcel, 1, this.batches, false);

        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
