package app.messaging5;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a CloudMessage back from the safe parcel that its writeToParcel wrote: field 1, the Intent. */
public final class CloudMessageCreator implements Parcelable.Creator<CloudMessage> {

    @Override
    public final CloudMessage createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new CloudMessage(intent);
    }

    @Override
    public final CloudMessage[] newArray(int size) {
        return new CloudMessage[size];
    }
}
