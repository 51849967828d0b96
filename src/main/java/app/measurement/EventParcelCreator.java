/*
 * Rebuilds an AppKey from a SafeParcel-format parcel. Field 1 is the name, 2 the timestamp and 3
 * the version, and unknown fields are skipped.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EventParcelCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int size)
  {
    return new AppKey[size];
  }

  @Override
  public final Object createFromParcel(Parcel in)
  {
    // validateObjectHeader returns the object's end position, so the loop stops there rather than
    // at the end of the parcel. Fields that are absent keep null, 0 and 0.
    int size = SafeParcelReader.validateObjectHeader(in);
    String name = null;
    long timestamp = 0L;
    int version = 0;

    while (in.dataPosition() < size)
    {
      int partId = SafeParcelReader.readHeader(in);

      switch (SafeParcelReader.getFieldId(partId))
      {
      case 1:
        name = SafeParcelReader.createString(in, partId);
        break;
      case 2:
        timestamp = SafeParcelReader.readLong(in, partId);
        break;
      case 3:
        version = SafeParcelReader.readInt(in, partId);
        break;
      default:
        SafeParcelReader.skipUnknownField(in, partId);
      }
    }

    // Throws if reading did not stop exactly at the declared end.
    SafeParcelReader.ensureAtEnd(in, size);

    return new AppKey(name, timestamp, version);
  }
}
