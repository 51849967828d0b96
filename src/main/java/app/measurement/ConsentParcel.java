/*
 * Carries a single consent Bundle across process boundaries as a SafeParcelable, stored and
 * written under field id 1 with no other fields.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ConsentParcelCreator")
public final class ConsentParcel extends AbstractSafeParcelable {
    /**
     * Parcelable.Creator the platform uses to rebuild a ConsentParcel from a Parcel.
     */
    public static final Parcelable.Creator<ConsentParcel> CREATOR = new ConsentParcelCreator();
    @SafeParcelable.Field(id = 1)
    public final Bundle consentBundle;

    @SafeParcelable.Constructor
    public ConsentParcel(@SafeParcelable.Param(id = 1) Bundle bundle) {
        // Keeps the given Bundle reference as it is, including null.
        this.consentBundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null Bundle writes nothing, and a reader finds field 1 absent.
        SafeParcelWriter.writeBundle(parcel, 1, this.consentBundle, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
