/*
 * Clears a conditional user property on the measurement worker thread. It reads the property's
 * name, time and optional expiry event from the record, builds a UserProperty with an empty value
 * and sends it to the remote service inside a ConditionalUserPropertyParcel. When measurement is
 * inactive it only logs a message and returns.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.dorlevan.configuration.infrastructure.messaging.proto.p_2;

import org.spongycastle.asn1.esf.SignerLocation$1;

/**
 * Clears a conditional user property on the worker thread: the record built by EventSink.logInternalEvent holds
 * the property's name, the time and, if given, the event to log when it expires.
 */
public final class ConditionalClearTask implements Runnable {
    public final EventSink sink;
    public final Bundle record;

    public ConditionalClearTask(EventSink sink, Bundle record) {
        this.sink = sink;
        this.record = record;
    }

    @Override
    public final void run() {
        EventSink sink = this.sink;
        sink.checkOnWorkerThread();
        sink.checkNotStarted();
        // The sink's context must be an AppMeasurement; any other ServiceContext throws
        // ClassCastException here.
        AppMeasurement app = (AppMeasurement) sink.context;
        Bundle record = this.record;
        Preconditions.checkNotNull(record);
        // A missing or empty name throws from checkNotEmpty before anything is sent.
        String name = Preconditions.checkNotEmpty(record.getString(p_2.valueOf("", 67, 5)));
        if (!app.isMeasurementActive()) {
            AppLogger logger = app.logger;
            AppMeasurement.requireInitialized(logger);
            logger.verboseLogger.log(SignerLocation$1.lastIndexOf("", 4));
            return;
        }
        long time = record.getLong(p_2.valueOf("", 52, 4));
        // The property carries only the name: time 0 and an empty value.
        UserProperty property = new UserProperty(0L, null, name, "");
        MeasurementBundleHelper utils = app.configStore;
        AppMeasurement.requireInitialized(utils);
        EventParcel expiredEvent;
        try {
            expiredEvent = utils.createEvent(record.getString(p_2.valueOf("", 54, 3)),
                    record.getBundle(p_2.valueOf("", 36, 1)), "", time, true);
        } catch (IllegalArgumentException e) {
            return;
        }
        // Apart from the property, time and expiry event, the parcel's fields are left null, false
        // or 0.
        app.getRemoteService().sendConditionalUserProperty(new ConditionalUserPropertyParcel(null, "", property, time,
                false, null, null, 0L, null, 0L, expiredEvent));
    }
}
