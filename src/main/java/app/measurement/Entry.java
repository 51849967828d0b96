/*
 * Rebuilds a BatchUploadStatus from a safe-parcel by reading fields by id until the object's end.
 * Field 1 is the start time, field 2 is the status code and field 3 is the end time, and unknown
 * ids are skipped so newer writers stay readable.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creator of {@link BatchUploadStatus}, read field by field as its writeToParcel writes them. */
public final class Entry implements Parcelable.Creator<BatchUploadStatus> {
    @Override
    public final BatchUploadStatus createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps its zero default here.
        long startTimeMillis = 0L;
        int statusCode = 0;
        long endTimeMillis = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    startTimeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    endTimeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when reading did not stop exactly at the object's end, for example when a field
        // ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the status code first, unlike the order of the field ids.
        return new BatchUploadStatus(statusCode, startTimeMillis, endTimeMillis);
    }

    @Override
    public final BatchUploadStatus[] newArray(int size) {
        return new BatchUploadStatus[size];
    }
}
