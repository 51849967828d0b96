/*
 * Rebuilds an AppMetadata2 from a Parcel written in the SafeParcelable field layout. The creator
 * validates the object header to learn where the object ends, then reads tagged fields one by one
 * until that end. Each field is stored in a local that holds a default until its id appears.
 * Fields may arrive in any order, and absent fields keep their defaults. Finally it checks that
 * the read stopped exactly at the object's end and passes all locals to the AppMetadata2
 * constructor in a fixed positional order.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class SettingsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is the parcel position where this object's data ends. The loop below reads until it
        // is reached.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        long field6 = 0;
        long field7 = 0;
        long field14 = 0;
        long field22 = 0;
        long field29 = 0;
        long field34 = 0;
        long field37 = 0;
        // When field 11 is absent, it defaults to Integer.MIN_VALUE widened to long, not to 0.
        long field11 = -2147483648L;
        // Fields 25, 26, 31 and 36 default to an empty string, while the other string fields
        // default to null, so consumers must handle both forms of "absent".
        String field25 = "";
        String field26 = "";
        String field31 = "";
        String field36 = "";
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field8 = null;
        String field12 = null;
        String field19 = null;
        String field24 = null;
        ArrayList<String> field23 = null;
        String field27 = null;
        String field35 = null;
        // Field 21 is a nullable Boolean, which keeps "not sent" apart from false.
        Boolean field21 = null;
        boolean field10 = false;
        boolean field18 = false;
        boolean field28 = false;
        // Fields 9 and 16 default to true when absent, unlike the other booleans.
        boolean field9 = true;
        boolean field16 = true;
        int field15 = 0;
        // Field 30 defaults to 100 when missing, while the other int fields default to 0.
        int field30 = 100;
        int field32 = 0;
        int field38 = 0;
        while (parcel.dataPosition() < i) {
            // Each header packs the field id and its size. Every reader call below uses that size
            // to consume exactly one field.
            int j = SafeParcelReader.readHeader(parcel);
            // Ids 13, 17, 20 and 33 have no case, so like any other unknown id they go to the
            // default branch.
            switch (SafeParcelReader.getFieldId(j)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, j);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, j);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, j);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, j);
                    break;
                case 6:
                    field6 = SafeParcelReader.readLong(parcel, j);
                    break;
                case 7:
                    field7 = SafeParcelReader.readLong(parcel, j);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, j);
                    break;
                case 9:
                    field9 = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 10:
                    field10 = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 11:
                    field11 = SafeParcelReader.readLong(parcel, j);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, j);
                    break;
                case 14:
                    field14 = SafeParcelReader.readLong(parcel, j);
                    break;
                case 15:
                    field15 = SafeParcelReader.readInt(parcel, j);
                    break;
                case 16:
                    field16 = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 18:
                    field18 = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 19:
                    field19 = SafeParcelReader.createString(parcel, j);
                    break;
                case 21:
                    field21 = SafeParcelReader.readBooleanObject(parcel, j);
                    break;
                case 22:
                    field22 = SafeParcelReader.readLong(parcel, j);
                    break;
                case 23:
                    field23 = SafeParcelReader.createStringList(parcel, j);
                    break;
                case 24:
                    field24 = SafeParcelReader.createString(parcel, j);
                    break;
                case 25:
                    field25 = SafeParcelReader.createString(parcel, j);
                    break;
                case 26:
                    field26 = SafeParcelReader.createString(parcel, j);
                    break;
                case 27:
                    field27 = SafeParcelReader.createString(parcel, j);
                    break;
                case 28:
                    field28 = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 29:
                    field29 = SafeParcelReader.readLong(parcel, j);
                    break;
                case 30:
                    field30 = SafeParcelReader.readInt(parcel, j);
                    break;
                case 31:
                    field31 = SafeParcelReader.createString(parcel, j);
                    break;
                case 32:
                    field32 = SafeParcelReader.readInt(parcel, j);
                    break;
                case 34:
                    field34 = SafeParcelReader.readLong(parcel, j);
                    break;
                case 35:
                    field35 = SafeParcelReader.createString(parcel, j);
                    break;
                case 36:
                    field36 = SafeParcelReader.createString(parcel, j);
                    break;
                case 37:
                    field37 = SafeParcelReader.readLong(parcel, j);
                    break;
                case 38:
                    field38 = SafeParcelReader.readInt(parcel, j);
                    break;
                default:
                    // Unknown fields are skipped by their declared size, so data written with
                    // extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, j);
            }


        }
        // This throws if the position does not land exactly on the end recorded by the header.
        // That catches a truncated or overrun read.
        SafeParcelReader.ensureAtEnd(parcel, i);
        // The arguments are positional. Adding or reordering a field means changing this call and
        // the AppMetadata2 constructor together, or values silently land in the wrong parameter.
        return new AppMetadata2(field2, field3, field4, field5, field6, field7, field8,
                field9, field10, field11,
                field12, field14, field15, field16,
                field18, field19, field21, field22, field23,
                field24, field25, field26, field27,
                field28, field29, field30, field31, field32,
                field34, field35, field36, field37, field38);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length, with every slot null.
        return new AppMetadata2[i];
    }
}
