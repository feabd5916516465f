/*
 * Parcelable record of a conditional user property: origin, name and value, creation and trigger
 * timestamps, an active flag, a trigger event name, a time to live and three event parcels.
 * Instances are rebuilt from a Parcel through the id-annotated constructor and written by
 * writeToParcel with the same field ids, so both sides must change together when a field is added
 * or renumbered.
 */
package app.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ConditionalUserPropertyParcelCreator")
public final class ConditionalUserProperty extends AbstractSafeParcelable {
    /**
     * Static CREATOR field Android looks up to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ConditionalPropertyCreator();
    /**
     * Field ids are the keys in the parcel and do not follow declaration order; renumbering one
     * breaks reading of parcels written with the old id.
     */
    @SafeParcelable.Field(id = 9)
    public long triggeredTimestamp;
    @SafeParcelable.Field(id = 6)
    public boolean active;
    @SafeParcelable.Field(id = 3)
    public String name;
    @SafeParcelable.Field(id = 2)
    public String origin;
    @SafeParcelable.Field(id = 5)
    public long creationTimestamp;
    @SafeParcelable.Field(id = 12)
    public final EventParcel triggeredEvent;
    @SafeParcelable.Field(id = 11)
    public final long timeToLive;
    @SafeParcelable.Field(id = 10)
    public EventParcel timeoutEvent;
    @SafeParcelable.Field(id = 8)
    public final EventParcel timedOutEvent;
    @SafeParcelable.Field(id = 7)
    public String triggerEventName;
    @SafeParcelable.Field(id = 4)
    public UserAttributeParcel value;

    /**
     * Copy constructor: throws on a null source and assigns every field by reference, so the value
     * and the three event parcels are shared with the source rather than cloned.
     */
    public ConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
        Preconditions.checkNotNull(conditionalUserProperty);
        this.origin = conditionalUserProperty.origin;
        this.name = conditionalUserProperty.name;
        this.value = conditionalUserProperty.value;
        this.creationTimestamp = conditionalUserProperty.creationTimestamp;
        this.active = conditionalUserProperty.active;
        this.triggerEventName = conditionalUserProperty.triggerEventName;
        this.timedOutEvent = conditionalUserProperty.timedOutEvent;
        this.triggeredTimestamp = conditionalUserProperty.triggeredTimestamp;
        this.timeoutEvent = conditionalUserProperty.timeoutEvent;
        this.timeToLive = conditionalUserProperty.timeToLive;
        this.triggeredEvent = conditionalUserProperty.triggeredEvent;
    }

    /**
     * Parameters are bound to parcel fields by their SafeParcelable id, not by position.
     */
    @SafeParcelable.Constructor
    public ConditionalUserProperty(@SafeParcelable.Param(id = 2) String origin, @SafeParcelable.Param(id = 3) String name, @SafeParcelable.Param(id = 4) UserAttributeParcel value, @SafeParcelable.Param(id = 5) long creationTimestamp, @SafeParcelable.Param(id = 6) boolean active, @SafeParcelable.Param(id = 7) String triggerEventName, @SafeParcelable.Param(id = 8) EventParcel timedOutEvent, @SafeParcelable.Param(id = 9) long triggeredTimestamp, @SafeParcelable.Param(id = 10) EventParcel timeoutEvent, @SafeParcelable.Param(id = 11) long timeToLive, @SafeParcelable.Param(id = 12) EventParcel triggeredEvent) {
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggeredTimestamp = triggeredTimestamp;
        this.timeoutEvent = timeoutEvent;
        this.timeToLive = timeToLive;
        this.triggeredEvent = triggeredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header marks where the object starts so finishObjectHeader can record its total
        // size, which lets a reader skip fields it does not know.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false a null string or parcelable is left out of the parcel, and the
        // reader keeps that field's default.
        SafeParcelWriter.writeString(parcel, 2, this.origin, false);
        SafeParcelWriter.writeString(parcel, 3, this.name, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.value, i, false);
        SafeParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, this.active);
        SafeParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, i, false);
        SafeParcelWriter.writeLong(parcel, 9, this.triggeredTimestamp);
        SafeParcelWriter.writeParcelable(parcel, 10, this.timeoutEvent, i, false);
        SafeParcelWriter.writeLong(parcel, 11, this.timeToLive);
        SafeParcelWriter.writeParcelable(parcel, 12, this.triggeredEvent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
