/*
 * Rebuilds a PatternItem from a SafeParcelable parcel. Field 2 gives the int type and field 3 a
 * nullable Float length, and any other id is skipped. Once the end of the object is checked, the
 * pair goes to the PatternItem constructor.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PatternItemCreator implements Parcelable.Creator<PatternItem> {
    @Override // android.os.Parcelable.Creator
    public final PatternItem[] newArray(int i) {
        return new PatternItem[i];
    }

    @Override // android.os.Parcelable.Creator
    public final PatternItem createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        // A Float object rather than a float, so an absent field 3 reaches the constructor as null
        // instead of 0.
        Float length = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    type = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    length = SafeParcelReader.readFloatObject(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails with a ParseException when reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new PatternItem(type, length);
    }
}
