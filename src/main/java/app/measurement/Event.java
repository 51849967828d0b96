package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A named, timed and versioned entry passed across the service binder. */
public final class Event extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Event> CREATOR = new EventParcelCreator();
    public final String name;
    public final long timestamp;
    public final int version;

    public Event(String name, long timestamp, int version) {
        this.name = name;
        this.timestamp = timestamp;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 3, this.version);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
