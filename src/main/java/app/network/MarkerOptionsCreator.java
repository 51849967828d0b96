/*
 * Rebuilds MarkerOptions from a SafeParcelable parcel. validateObjectHeader gives the end position
 * of the object, and each field header read before that end is dispatched by its field id to set
 * one property of a fresh MarkerOptions. Unknown ids are skipped, so parcels carrying extra fields
 * still read. ensureAtEnd then checks that reading stopped exactly at the object's end.
 */
package app.network;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.lifecycle6.IFragmentWrapper;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsCreator implements Parcelable.Creator<MarkerOptions> {
    @Override // android.os.Parcelable.Creator
    public final MarkerOptions[] newArray(int i) {
        return new MarkerOptions[i];
    }

    @Override // android.os.Parcelable.Creator
    public final MarkerOptions createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep whatever the no-argument MarkerOptions constructor
        // gives them.
        MarkerOptions options = new MarkerOptions();
        // Each readHeader and the read that follows it advance dataPosition past one whole field,
        // so the loop ends at the object's end offset.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // The cases start at id 2; an id 1 falls to the default branch and is skipped like any
            // unknown id.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    options.position = SafeParcelReader.createParcelable(parcel, readHeader, LatLng.CREATOR);
                    break;
                case 3:
                    options.title = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    options.snippet = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    IBinder iBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                    // A null binder leaves iconDescriptor null; otherwise the binder is turned
                    // into an IFragmentWrapper interface and wrapped in an ArchiveExtractor.
                    options.iconDescriptor = iBinder == null ? null : new ArchiveExtractor(IFragmentWrapper.Stub.asInterface(iBinder));
                    break;
                case 6:
                    options.anchorU = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 7:
                    options.anchorV = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 8:
                    options.draggable = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    options.visible = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 10:
                    options.flat = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    options.rotation = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 12:
                    options.infoWindowAnchorU = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 13:
                    options.infoWindowAnchorV = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 14:
                    options.alpha = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 15:
                    options.zIndex = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws SafeParcelReader.ParseException when the position is not exactly at the object's
        // end, so a parcel that overran its declared size is rejected.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return options;
    }
}
