/*
 * Safe-parcelable result holding granted scopes and a token. It writes them as field 1 (a string
 * list) and field 2 (a string), and they are read back through ConsentResultResponseCreator. As a
 * Result, its status depends only on whether the token is null.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@com.google.android.gms.common.internal.safeparcel.SafeParcelable.Class(creator = "RecordConsentByConsentResultResponseCreator")
public final class ConsentResultResponse extends AbstractSafeParcelable implements Result {

    /**
     * The ids in these Field annotations must match the constructor Param ids and the ids used in
     * writeToParcel.
     */
    @SafeParcelable.Field(getter  = "getGrantedScopes", id= 1)
    public final List grantedScopes;

    @SafeParcelable.Field(getter  = "getToken", id= 2)
    public final String token;

    public static final Parcelable.Creator<ConsentResultResponse> CREATOR = new ConsentResultResponseCreator();

    @SafeParcelable.Constructor
    public ConsentResultResponse(@SafeParcelable.Param(id = 1) ArrayList grantedScopes, @SafeParcelable.Param(id = 2) String token) {
        this.grantedScopes = grantedScopes;
        this.token = token;
    }

    @Override // com.google.android.gms.common.api.Result
    public final Status getStatus() {
        // Any non-null token counts as success, even an empty string; only a null token gives
        // RESULT_CANCELED.
        return this.token != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With the false flag, a null list is left out of the parcel rather than written as an
        // explicit null, so a reader finds no field 1.
        SafeParcelWriter.writeStringList(parcel, 1, this.grantedScopes, false);
        SafeParcelWriter.writeString(parcel, 2, this.token, false);
        // finishObjectHeader writes the object's total size back at the position that
        // beginObjectHeader reserved; the creator uses this to find where the object ends.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
