/*
 * Parcelable form of a conditional user property. It holds the property's origin, its name and
 * value, the creation time, an active flag, an event name with a timeout, a time-to-live, and
 * three event parcels. The constructor that takes all values is the one the SafeParcelable creator
 * uses, and writeToParcel writes the same ids 2 to 12 in order. The copy constructor lets a caller
 * start from an existing parcel and then change the fields that are not final.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ConditionalUserPropertyParcelCreator")
public final class ConditionalUserPropertyParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR = new ConditionalUserPropertyParcelCreator();
    @SafeParcelable.Field(id = 2)
    public String origin;
    @SafeParcelable.Field(id = 3)
    public String name;
    @SafeParcelable.Field(id = 4)
    public UserProperty value;
    @SafeParcelable.Field(id = 5)
    public long creationTime;
    @SafeParcelable.Field(id = 6)
    public boolean active;
    @SafeParcelable.Field(id = 7)
    public String triggerEventName;
    @SafeParcelable.Field(id = 8)
    public final EventParcel timedOutEvent;
    @SafeParcelable.Field(id = 9)
    public long triggerTimeout;
    @SafeParcelable.Field(id = 10)
    public EventParcel triggeredEvent;
    @SafeParcelable.Field(id = 11)
    public long timeToLive;
    @SafeParcelable.Field(id = 12)
    public final EventParcel expiredEvent;

    /**
     * Copies each field by reference, so value and the event parcels are shared with the source
     * object and are not duplicated. A null source throws.
     */
    public ConditionalUserPropertyParcel(ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        Preconditions.checkNotNull(conditionalUserPropertyParcel);
        this.origin = conditionalUserPropertyParcel.origin;
        this.name = conditionalUserPropertyParcel.name;
        this.value = conditionalUserPropertyParcel.value;
        this.creationTime = conditionalUserPropertyParcel.creationTime;
        this.active = conditionalUserPropertyParcel.active;
        this.triggerEventName = conditionalUserPropertyParcel.triggerEventName;
        this.timedOutEvent = conditionalUserPropertyParcel.timedOutEvent;
        this.triggerTimeout = conditionalUserPropertyParcel.triggerTimeout;
        this.triggeredEvent = conditionalUserPropertyParcel.triggeredEvent;
        this.timeToLive = conditionalUserPropertyParcel.timeToLive;
        this.expiredEvent = conditionalUserPropertyParcel.expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The ids written here must match the @Field and @Param ids, or the creator will put
        // values into the wrong fields.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull set to false, a null string or parcelable is left out of the parcel
        // instead of being written as a null entry.
        SafeParcelWriter.writeString(parcel, 2, this.origin, false);
        SafeParcelWriter.writeString(parcel, 3, this.name, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.value, flags, false);
        // Primitive fields are always written, so 0 and false travel like any other value.
        SafeParcelWriter.writeLong(parcel, 5, this.creationTime);
        SafeParcelWriter.writeBoolean(parcel, 6, this.active);
        SafeParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, this.triggerTimeout);
        SafeParcelWriter.writeParcelable(parcel, 10, this.triggeredEvent, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, this.timeToLive);
        SafeParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @SafeParcelable.Constructor
    public ConditionalUserPropertyParcel(@SafeParcelable.Param(id = 2) String origin, @SafeParcelable.Param(id = 3) String name, @SafeParcelable.Param(id = 4) UserProperty value, @SafeParcelable.Param(id = 5) long creationTime, @SafeParcelable.Param(id = 6) boolean active, @SafeParcelable.Param(id = 7) String triggerEventName, @SafeParcelable.Param(id = 8) EventParcel timedOutEvent, @SafeParcelable.Param(id = 9) long triggerTimeout, @SafeParcelable.Param(id = 10) EventParcel triggeredEvent, @SafeParcelable.Param(id = 11) long timeToLive, @SafeParcelable.Param(id = 12) EventParcel expiredEvent) {
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.creationTime = creationTime;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
