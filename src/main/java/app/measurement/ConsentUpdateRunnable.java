/*
 * Deferred task that passes a stored Boolean to setMeasurementEnabled on the event sink, always
 * with true as the second argument.
 */
package app.measurement;

public final class ConsentUpdateRunnable implements Runnable {
    public final EventSink host;
    public final Boolean value;

    public ConsentUpdateRunnable(EventSink autoCollection, Boolean value) {
        this.value = value;
        this.host = autoCollection;
    }

    @Override
    public final void run() {
        EventSink autoCollection = this.host;
        Boolean value = this.value;
        autoCollection.setMeasurementEnabled(value, true);
    }
}
