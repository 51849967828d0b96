/*
 * Safe-parcelable request carrying a version int as field 1 and a zat value as field 2.
 * writeToParcel places both inside a sized object header, so SignInRequestCreator, named in the
 * Class annotation, can read them back by id.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.zat;

@com.google.android.gms.common.internal.safeparcel.SafeParcelable.Class(creator = "SignInRequestCreator")
public final class SignInRequest extends AbstractSafeParcelable {

    @SafeParcelable.VersionField(id = 1)
    public final int version;

    @SafeParcelable.Field(getter  = "getResolveAccountRequest", id= 2)
    public final zat resolveAccountRequest;

    /**
     * The creator must read ids 1 and 2 with the same types written below, or the fields decode as
     * the wrong values.
     */
    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();

    @SafeParcelable.Constructor
    public SignInRequest(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) zat resolveAccountRequest) {
        this.version = version;
        this.resolveAccountRequest = resolveAccountRequest;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The int version is always written because it cannot be null, so a reader always finds
        // field 1.
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // The flags are handed on to the nested parcelable. With the false flag, a null zat is
        // left out of the parcel entirely.
        SafeParcelWriter.writeParcelable(parcel, 2, this.resolveAccountRequest, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
