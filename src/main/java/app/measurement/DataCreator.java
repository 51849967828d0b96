/*
 * Reads and writes EventParcel objects in the safe-parcel format. Each field carries a header
 * holding its numeric id, and createFromParcel reads headers until it reaches the object's end
 * offset, choosing a field by id. Ids 2 to 5 hold name, params, origin and timestamp on both
 * sides, so the reader and writer must keep the same numbering.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DataCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String name = null;
      BundleWrapper params = null;
      String origin = null;
      // A field that is absent from the parcel keeps these defaults: null for the objects and 0
      // for the timestamp.
      long timestamp = 0L;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            name = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            params = SafeParcelReader.createParcelable(parcel, header, BundleWrapper.CREATOR);
            break;
         case 4:
            origin = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            timestamp = SafeParcelReader.readLong(parcel, header);
            break;
         default:
            // Unknown ids are skipped rather than rejected, so a parcel that carries extra fields
            // still reads.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the object's end offset before the event is built.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new EventParcel(name, params, origin, timestamp);
   }

   @Override
   public final Object[] newArray(int size) {
      return new EventParcel[size];
   }

   public static void writeToParcel(EventParcel event, Parcel parcel, int flags) {
      String name = event.name;
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString(parcel, 2, name, false);
      SafeParcelWriter.writeParcelable(parcel, 3, event.params, flags, false);
      SafeParcelWriter.writeString(parcel, 4, event.origin, false);
      SafeParcelWriter.writeLong(parcel, 5, event.timestamp);
      // Fills in the object's total length using the start offset returned by beginObjectHeader.
      // This is what lets the reader find the object's end.
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
