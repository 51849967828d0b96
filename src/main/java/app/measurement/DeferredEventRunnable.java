/*
 * Deferred task that gives a consent state to the event sink and then hands the same state, time
 * value and persist flag to the sink's static applyConsentUpdate.
 */
package app.measurement;

public final class DeferredEventRunnable implements Runnable {
    public final PermissionStateMap state;
    public final long timestamp;
    public final boolean persist;
    public final EventSink host;

    public DeferredEventRunnable(EventSink autoCollection, PermissionStateMap updateConsentState, long renewalInterval, boolean refreshTime) {
        this.state = updateConsentState;
        this.timestamp = renewalInterval;
        this.persist = refreshTime;
        this.host = autoCollection;
    }

    @Override
    public final void run() {
        EventSink autoCollection = this.host;
        PermissionStateMap updateConsentState = this.state;
        // The instance update runs before the static apply, so the apply step sees the sink
        // already holding the new state.
        autoCollection.updateConsent(updateConsentState);
        boolean persist = this.persist;
        EventSink.applyConsentUpdate(this.host, updateConsentState, this.timestamp, persist);
    }
}
