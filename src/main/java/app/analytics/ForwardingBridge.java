package app.analytics;

import android.os.ResultReceiver;

import app.measurement.EventSink;

/** Hands each event that the measurement engine logs (but its own internal ones) to {@link #sink}, as code 3. */
public final class ForwardingBridge {

    public final ResultReceiver sink;

    public final EventForwarder listener;

    public ForwardingBridge(EventSink events, ResultReceiver sink) {
        this.sink = sink;
        this.listener = new EventForwarder(this);
        events.getEventListeners().add(this.listener);
    }
}
