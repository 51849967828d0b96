/*
 * Converts user-property records to and from a Parcel in the SafeParcel field format. Field ids 1
 * to 8 carry the version, name, timestamp, long, float, string, origin and double values. Reading
 * walks the field headers up to the object's end offset and rebuilds a UserProperty from what it
 * found. Writing emits the same ids between a begin and a finish header call, so the two sides
 * must keep their id numbering in step.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UserPropertyParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // validateObjectHeader returns this object's end offset, which bounds the loop below.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // A field absent from the parcel keeps its default: zero for the version and timestamp, null
    // for the rest.
    int versionCode = 0;
    String origin = null;
    Long longValue = null;
    Float floatValue = null;
    String stringValue = null;
    Double doubleValue = null;
    String name = null;
    long timestamp = 0;

    // Fields may come in any order, because each header carries the id that the switch matches on.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          name = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 3:
          timestamp = SafeParcelReader.readLong(parcel, readHeader);
          break;
        case 4:
          longValue = SafeParcelReader.readLongObject(parcel, readHeader);
          break;
        case 5:
          floatValue = SafeParcelReader.readFloatObject(parcel, readHeader);
          break;
        case 6:
          stringValue = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 7:
          origin = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 8:
          doubleValue = SafeParcelReader.readDoubleObject(parcel, readHeader);
          break;
        default:
          // Unknown ids are skipped by their recorded size, so a parcel with extra fields still
          // reads.
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }

    // Fails if reading did not stop exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new UserProperty(versionCode, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns an array of the requested length filled with nulls.
    return new UserProperty[size];
  }

  public static void writeToParcel(UserProperty userProperty, Parcel parcel) {
    // The returned position lets finishObjectHeader go back and write the object's total size.
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, userProperty.versionCode);
    SafeParcelWriter.writeString(parcel, 2, userProperty.name, false);
    SafeParcelWriter.writeLong(parcel, 3, userProperty.timestamp);
    // With the false flag, a null boxed or string value is left out of the parcel rather than
    // written, so the reader leaves that field null.
    SafeParcelWriter.writeLongObject(parcel, 4, userProperty.longValue, false);
    SafeParcelWriter.writeFloatObject(parcel, 5, null, false);
    SafeParcelWriter.writeString(parcel, 6, userProperty.stringValue, false);
    SafeParcelWriter.writeString(parcel, 7, userProperty.origin, false);
    SafeParcelWriter.writeDoubleObject(parcel, 8, userProperty.doubleValue, false);
    // Backfills the size reserved at beginObjectHeader, which the reader's validateObjectHeader
    // uses as its end offset.
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
