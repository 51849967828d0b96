/*
 * Holds an event's name, origin, parameter bundle and timestamp in final fields and converts to
 * and from EventParcel, so either form can be handed on. toString builds a readable line from the
 * origin, then the name, then the bundle's text.
 */
package app.measurement;

import android.os.Bundle;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

import app.async.ErrorFactory;

public final class EventParcel2 {

    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    /**
     * The parameters are taken in the order timestamp, params, name, origin. This is not the order
     * EventParcel's constructor uses in toEvent.
     */
    public EventParcel2(long timestamp, Bundle params, String name, String origin) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }

    public static EventParcel2 fromEvent(EventParcel event) {
        // The event's params wrapper is turned into a plain Bundle through toBundle.
        return new EventParcel2(event.timestamp, event.params.toBundle(), event.name, event.origin);
    }

    public final EventParcel toEvent() {
        Bundle params = this.params;
        // new Bundle(params) makes a shallow copy, so the returned event's wrapper does not hold
        // this object's Bundle instance.
        return new EventParcel(this.name, new BundleWrapper(new Bundle(params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        // The bundle's string form is taken first but appended last, after the origin and the
        // name.
        String params = this.params.toString();
        StringBuilder sb = new StringBuilder();
        int v = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf();
        sb.append(com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf(v * 5 % v == 0 ? "" : StringDecoder.decode(117, 97, ""), 39, 3)).append(this.origin);
        int v2 = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf();
        sb.append(com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf(v2 * 5 % v2 != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 43, 108) : "", 41, 1)).append(this.name);
        int v3 = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf();
        return ErrorFactory.appendDecoded(83, 1, v3 * 2 % v3 == 0 ? "" : BodyPartReference$1.startsWith(12, ""), params, sb);
    }
}
