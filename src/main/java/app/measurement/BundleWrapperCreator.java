/*
 * Rebuilds a BundleWrapper from a parcel written by BundleWrapper.writeToParcel. It walks field
 * headers up to the object's end, keeps field 2 as the bundle and skips every other id. A parcel
 * without field 2 gives a wrapper around null.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleWrapperCreator implements Parcelable.Creator<BundleWrapper> {

    @Override
    public final BundleWrapper[] newArray(int size) {
        return new BundleWrapper[size];
    }

    @Override
    public final BundleWrapper createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at the end the object header gave.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new BundleWrapper(bundle);
    }
}
