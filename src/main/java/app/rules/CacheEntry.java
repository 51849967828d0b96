package app.rules;

import com.google.android.gms.internal.measurement.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * An event as it went through the event rules: the event as logged, the event as the rules left it (renamed or with
 * changed parameters) and the further events the rules asked to log.
 */
public final class CacheEntry {
    public b_2 originalEvent;
    public b_2 currentEvent;
    public final List<b_2> extraEvents = new ArrayList<>();

    /** Starts on an event: the original and a copy the rules may change. */
    public CacheEntry(b_2 event) {
        this.originalEvent = event;
        this.currentEvent = new b_2(event.a, event.b, event.c);
    }
}
