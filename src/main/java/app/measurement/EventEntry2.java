/*
 * Holds an event name and its parameter map together with an EventSource and an event object. The
 * constructor stores each argument as given, without copying the map. The two getters return the
 * name and the event unchanged.
 */
package app.measurement;

import java.util.Map;

public final class EventEntry2 {

    public EventEntry2(String name, Map params, EventSource eventSource, com.google.android.gms.internal.measurement.A2_2 event) {
        this.name = name;
        this.params = params;
        this.source = eventSource;
        this.event = event;
    }

    public final String getName() {
        return this.name;
    }

    public final com.google.android.gms.internal.measurement.A2_2 getEvent() {
        return this.event;
    }

    public final String name;
    public final Map params;
    public final EventSource source;
    public final com.google.android.gms.internal.measurement.A2_2 event;
}
