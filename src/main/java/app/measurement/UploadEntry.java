/*
 * An immutable holder that pairs a parcelable with a string key and a long time, all set once in
 * the constructor.
 */
package app.measurement;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UploadEntry {
    public final String key;
    public final long time;
    public final AbstractSafeParcelable parcel;

    public UploadEntry(AbstractSafeParcelable parcel, String key, long time) {

        this.parcel = parcel;
        this.key = key;
        this.time = time;
    }

}
