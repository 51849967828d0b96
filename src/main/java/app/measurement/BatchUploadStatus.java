/*
 * Carries a status code with a start time and an end time across a Parcel in the SafeParcelable
 * format, where fields 1 to 3 hold start, status and end.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "BatchUploadStatusParcelCreator")
public final class BatchUploadStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BatchUploadStatus> CREATOR = new Entry();
    @SafeParcelable.Field(id = 1)
    public final long startTimeMillis;
    @SafeParcelable.Field(id = 2)
    public final int statusCode;
    @SafeParcelable.Field(id = 3)
    public final long endTimeMillis;

    @SafeParcelable.Constructor
    public BatchUploadStatus(@SafeParcelable.Param(id = 2) int statusCode, @SafeParcelable.Param(id = 1) long startTimeMillis, @SafeParcelable.Param(id = 3) long endTimeMillis) {
        this.startTimeMillis = startTimeMillis;
        this.statusCode = statusCode;
        this.endTimeMillis = endTimeMillis;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header opened here is closed by finishObjectHeader, which writes the object's length
        // so a reader can skip ids it does not know.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, this.startTimeMillis);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeLong(parcel, 3, this.endTimeMillis);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
