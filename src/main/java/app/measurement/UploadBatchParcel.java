/*
 * A Parcelable value for one upload batch, written field by field with SafeParcelWriter under ids
 * 1 to 7 and read back by UploadBatchParcelCreator, which maps the same ids to constructor
 * arguments. The ids in the annotations, in writeToParcel and in the creator must stay in step;
 * changing one breaks reading of parcels written with the old id.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(
        creator = "UploadBatchParcelCreator"
)
public final class UploadBatchParcel extends AbstractSafeParcelable {
    /**
     * Android finds the creator through this static CREATOR field when it unparcels an object.
     */
    public static final Parcelable.Creator<UploadBatchParcel> CREATOR = new UploadBatchParcelCreator();
    @SafeParcelable.Field(
            id = 1
    )
    public final long batchId;
    /**
     * Unlike most fields, payload and name are not final, so they can be replaced after
     * construction.
     */
    @SafeParcelable.Field(
            id = 2
    )
    public byte[] payload;
    @SafeParcelable.Field(
            id = 3
    )
    public final String appId;
    @SafeParcelable.Field(
            id = 4
    )
    public final Bundle extras;
    @SafeParcelable.Field(
            id = 5
    )
    public final int eventCount;
    @SafeParcelable.Field(
            id = 6
    )
    public final long timestamp;
    @SafeParcelable.Field(
            id = 7
    )
    public String name;


    @SafeParcelable.Constructor
    public UploadBatchParcel(@SafeParcelable.Param(id = 1) long batchId, @SafeParcelable.Param(id = 2) byte[] payload, @SafeParcelable.Param(id = 3) String appId, @SafeParcelable.Param(id = 4) Bundle extras, @SafeParcelable.Param(id = 5) int eventCount, @SafeParcelable.Param(id = 6) long timestamp, @SafeParcelable.Param(id = 7) String name) {

        super();
        this.batchId = batchId;
        this.payload = payload;
        this.appId = appId;
        this.extras = extras;
        this.eventCount = eventCount;
        this.timestamp = timestamp;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        // beginObjectHeader returns the header position so that finishObjectHeader can fill in the
        // object's total length afterwards; every field write must sit between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, this.batchId);
        // With the write-null flag false, a null array, string or bundle is left out entirely, and
        // the reader then keeps its null default for that id.
        SafeParcelWriter.writeByteArray(dest, 2, this.payload, false);
        SafeParcelWriter.writeString(dest, 3, this.appId, false);
        SafeParcelWriter.writeBundle(dest, 4, this.extras, false);
        // Primitive fields are always written, so a reader always finds ids 1, 5 and 6.
        SafeParcelWriter.writeInt(dest, 5, this.eventCount);
        SafeParcelWriter.writeLong(dest, 6, this.timestamp);
        SafeParcelWriter.writeString(dest, 7, this.name, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
