/*
 * Builds an event from origin and params through createEvent, stamped with the current clock time.
 * It then passes the event and name to sendMetadata on the owning context.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class QueryEventsTask implements Runnable {

    public final String name;
    public final String origin;
    public final Bundle params;
    public final EventHandler2 owner;

    public QueryEventsTask(EventHandler2 eventHandler2, String name, String origin, Bundle bundle) {
        this.name = name;
        this.origin = origin;
        this.params = bundle;
        this.owner = eventHandler2;
    }

    @Override
    public final void run() {
        AppContext2 eventBatchProcessor = (AppContext2) this.owner.owner;
        MeasurementBundleHelper utils = eventBatchProcessor.getUtils();
        // The time is read once, before the event is built. Unlike ConditionalEventTask, this path
        // passes the real time and false as the final flag.
        long currentTimeMillis = eventBatchProcessor.getClock().currentTimeMillis();
        int key = StringDecoder.key();
        String eventOrigin = StringDecoder.decode(118, 3, key * 5 % key != 0 ? ColumnValues.CharTable.decode(52, 82, "") : "");
        // origin is the first argument to createEvent, while name goes to sendMetadata. If
        // createEvent returns null, checkNotNull throws before anything is sent.
        eventBatchProcessor.sendMetadata(Preconditions.checkNotNull(utils.createEvent(this.origin, this.params, eventOrigin, currentTimeMillis, false)), this.name);
    }

}
