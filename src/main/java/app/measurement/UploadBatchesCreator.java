package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class UploadBatchesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList batchList = null;

        while (parcel.dataPosition() < objectHeader) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                batchList = SafeParcelReader.createTypedList(parcel, header, UploadBatchParcel.CREATOR);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, objectHeader);
        return new UploadBatches(batchList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UploadBatches[size];
    }
}
