/*
 * Holds a value with its timestamp and source id and writes them to a Parcel in the
 * SafeParcelWriter field format. Reading back is left to EventParcelCreator, the CREATOR.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A registration address with its time and source id, stored as a parcel and queued for registration. */
public final class AppKey extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppKey> CREATOR = new EventParcelCreator();
    public final String value;
    public final long timestamp;
    public final int id;

    public AppKey(String value, long timestamp, int id) {
        this.value = value;
        this.timestamp = timestamp;
        this.id = id;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is what finishObjectHeader needs to fill in the object's
        // length. Fields go out as ids 1, 2 and 3, and the creator must read the same ids.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.value, false);
        SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 3, this.id);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
