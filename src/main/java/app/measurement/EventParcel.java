/*
 * Immutable parcelable record of one event: its name, a parameter bundle, an origin and a
 * timestamp. Field ids 2 to 5 appear both on the fields and on the annotated constructor, and id 1
 * is reserved. Writing goes through DataCreator.writeToParcel, and CREATOR is a DataCreator, so
 * reading and writing live in one class. toString combines origin, name and params into a readable
 * summary.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

@SafeParcelable.Class(creator="EventParcelCreator")
@SafeParcelable.Reserved(value={1})
public final class EventParcel
extends AbstractSafeParcelable {
    // CREATOR is the same DataCreator class that writeToParcel delegates to, so a change to the
    // wire layout has to be made there for both directions.
    public static final Parcelable.Creator<EventParcel> CREATOR = new DataCreator();
    @SafeParcelable.Field(id=2)
    public final String name;
    @SafeParcelable.Field(id=3)
    public final BundleWrapper params;
    @SafeParcelable.Field(id=4)
    public final String origin;
    @SafeParcelable.Field(id=5)
    public final long timestamp;

    // Copies name, params and origin from another event and replaces only the timestamp. params is
    // the same BundleWrapper reference as in the source, not a copy. A null source fails in
    // checkNotNull before any field is read.
    public EventParcel(EventParcel eventParcel, long timestamp) {
        Preconditions.checkNotNull(eventParcel);
        this.name = eventParcel.name;
        this.params = eventParcel.params;
        this.origin = eventParcel.origin;
        this.timestamp = timestamp;
    }

    // Used to rebuild an event from a parcel. Each Param id must keep matching its Field id, or
    // values land in the wrong fields.
    @SafeParcelable.Constructor
    public EventParcel(@SafeParcelable.Param(id=2) String name, @SafeParcelable.Param(id=3) BundleWrapper params, @SafeParcelable.Param(id=4) String origin, @SafeParcelable.Param(id=5) long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null params into the text "null" instead of throwing.
        String paramsText = String.valueOf(this.params);
        // The result is built in this order: a label, origin, a second label, name, and then
        // StringAssembler.appendAndBuild adds paramsText to the builder and returns the final
        // string.
        StringBuilder stringBuilder = new StringBuilder();
        int seed = SecP192K1Field$1.endsWith();
        stringBuilder.append(SecP192K1Field$1.endsWith(seed * 4 % seed != 0
                ? HashSP800DRBG$1.split("", 40) : "", 4, 106));
        stringBuilder.append(this.origin);
        int seed1 = SecP192K1Field$1.endsWith();
        stringBuilder.append(SecP192K1Field$1.endsWith(seed1 * 4 % seed1 == 0 ? ""
                : SecP192K1Field$1.endsWith("", 27,
                11), 4, 89));
        stringBuilder.append(this.name);
        int seed2 = SecP192K1Field$1.endsWith();
        return StringAssembler.appendAndBuild(3, 72,
                seed2 * 4 % seed2 != 0 ? StringDecoder.decode(10, 53, "") : "", paramsText,
                stringBuilder);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        DataCreator.writeToParcel(this, parcel, flags);
    }
}
