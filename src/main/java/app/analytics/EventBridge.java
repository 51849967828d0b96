package app.analytics;

import android.os.ResultReceiver;

import java.util.HashSet;
import java.util.Set;

import app.measurement.EventSink;

/** Hands the events of the names in {@link #eventNames}, as the engine logs them, to {@link #sink} as code 2. */
public final class EventBridge {

    public final Set<String> eventNames = new HashSet<>();

    public final ResultReceiver sink;

    public final EventInterceptor listener;

    public EventBridge(EventSink events, ResultReceiver sink) {
        this.sink = sink;
        this.listener = new EventInterceptor(this);
        events.getEventListeners().add(this.listener);
    }
}
