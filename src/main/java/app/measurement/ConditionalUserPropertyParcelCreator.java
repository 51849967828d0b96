/*
 * Reads a ConditionalUserPropertyParcel back from a parcel in the SafeParcelReader field format.
 * Field ids 2 to 12 map in order to origin, name, property, creation time, active flag, trigger
 * event name, timed-out event, trigger timeout, triggered event, time to live and expired event.
 * Any other id is skipped. The eleven values go to the constructor in that same order.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConditionalUserPropertyParcelCreator implements Parcelable.Creator<ConditionalUserPropertyParcel> {

    @Override
    public final ConditionalUserPropertyParcel[] newArray(int size) {
        return new ConditionalUserPropertyParcel[size];
    }

    @Override
    public final ConditionalUserPropertyParcel createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        // These starting values are what the parcel yields for any field it lacks: null, 0 or
        // false.
        String origin = null;
        String name = null;
        UserProperty value = null;
        long creationTime = 0L;
        boolean active = false;
        String triggerEventName = null;
        EventParcel timedOutEvent = null;
        long triggerTimeout = 0L;
        EventParcel triggeredEvent = null;
        long timeToLive = 0L;
        EventParcel expiredEvent = null;
        // Reading stops at the end that validateObjectHeader returned. Fields may come in any
        // order, and a repeated id keeps its last value.
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // The nested property and events are decoded by their own CREATORs, so their
                    // layouts live in those classes.
                    value = (UserProperty) SafeParcelReader.createParcelable(parcel, header, UserProperty.CREATOR);
                    break;
                case 5:
                    creationTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    active = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    triggerEventName = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    timedOutEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                case 9:
                    triggerTimeout = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    triggeredEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                case 11:
                    timeToLive = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    expiredEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                default:
                    // An unknown id is skipped by the size in its header, so the parcel can carry
                    // fields this reader does not use.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the object's recorded end.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new ConditionalUserPropertyParcel(origin, name, value, creationTime, active, triggerEventName,
                timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
    }
}
