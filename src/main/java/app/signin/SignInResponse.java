/*
 * Safe-parcelable response with a version (field 1), a ConnectionResult (field 2) and a zav (field
 * 3). writeToParcel emits them inside a sized object header. SignInResponseCreator rebuilds the
 * object by matching those ids, so ids and types must stay the same on both sides.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.zav;

@com.google.android.gms.common.internal.safeparcel.SafeParcelable.Class(creator = "SignInResponseCreator")
public final class SignInResponse extends AbstractSafeParcelable {

    @SafeParcelable.VersionField(id  = 1)
    public final int version;

    @SafeParcelable.Field(getter  = "getConnectionResult", id= 2)
    public final ConnectionResult connectionResult;

    @SafeParcelable.Field(getter  = "getResolveAccountResponse", id= 3)
    public final zav resolveAccountResponse;

    /**
     * Parcelable looks the creator up through this public static field named CREATOR, so the field
     * cannot be renamed.
     */
    public static final Parcelable.Creator<SignInResponse> CREATOR = new app.signin.SignInResponseCreator();

    @SafeParcelable.Constructor
    public SignInResponse(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) ConnectionResult connectionResult, @SafeParcelable.Param(id = 3) zav resolveAccountResponse) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The version is always present because an int cannot be null.
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeParcelable(parcel, 2, this.connectionResult, flags, false);
        // With the false flags, a null ConnectionResult or zav is skipped. The creator then leaves
        // the matching constructor argument null.
        SafeParcelWriter.writeParcelable(parcel, 3, this.resolveAccountResponse, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
