/*
 * Rebuilds an UploadBatchesCriteria from a safe-parcel. It reads field headers until the object's
 * end, keeps field 1 as an integer list and skips every other field, so a parcel carrying extra
 * fields still reads.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class UploadBatchesCriteriaCreator implements Parcelable.Creator<UploadBatchesCriteria> {

    @Override
    public final UploadBatchesCriteria[] newArray(int size) {
        return new UploadBatchesCriteria[size];
    }

    @Override
    public final UploadBatchesCriteria createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object, so the loop stops there
        // rather than at the end of the whole parcel.
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, and the criteria are then built with a null list.
        ArrayList batches = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                batches = SafeParcelReader.createIntegerList(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new UploadBatchesCriteria(batches);
    }
}
