/*
 * Turns a Bundle describing a conditional user property into a ConditionalUserPropertyParcel and
 * hands it to the remote service client. It first checks the thread and state. It then reads name,
 * origin and a value from the bundle, requiring name and origin to be non-empty and the value to
 * be present. If measurement is inactive, it logs a verbose line and stops. Otherwise it builds a
 * UserProperty and three EventParcels through the config store, and it drops the whole operation
 * if any event creation throws IllegalArgumentException.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ConditionalEventTask implements Runnable {

    public final Bundle bundle;
    public final EventSink service;

    public ConditionalEventTask(EventSink service, Bundle bundle) {
        this.bundle = bundle;
        this.service = service;
    }

    @Override
    public final void run() {
        EventSink service = this.service;
        // The thread and state checks come before the bundle is read, so a misplaced call is
        // caught before any work is done.
        service.checkOnWorkerThread();
        AppMeasurement appMeasurement = (AppMeasurement) service.context;
        service.checkNotStarted();
        Bundle bundle = this.bundle;
        Preconditions.checkNotNull(bundle);
        int seed = DVCSConstructionException$1.toString_2();
        String originKey = DVCSConstructionException$1.toString(4,
                seed * 5 % seed == 0 ? "" : ColumnValues.CharTable.decode(92, 87, ""));
        seed = DVCSConstructionException$1.toString_2();
        String name = bundle.getString(DVCSConstructionException$1.toString(2,
                seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(77, "") : ""));
        String origin = bundle.getString(originKey);
        // Preconditions.checkNotEmpty throws IllegalArgumentException on a null or empty string.
        // These checks sit outside the try block below, so that exception propagates out of run()
        // and is not swallowed.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        seed = DVCSConstructionException$1.toString_2();
        // The value only has to be present here; it is read again later for the UserProperty. A
        // missing value makes checkNotNull throw NullPointerException.
        Preconditions.checkNotNull(bundle.get(DVCSConstructionException$1.toString(4,
                seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(116, "") : "")));
        // When measurement is inactive nothing is sent, and the only trace is a verbose log line.
        if (!appMeasurement.isMeasurementActive()) {
            AppLogger logger = appMeasurement.logger;
            AppMeasurement.requireInitialized(logger);
            LogWriter verboseLogger = logger.verboseLogger;
            seed = DVCSConstructionException$1.toString_2();
            verboseLogger.log(DVCSConstructionException$1.toString(4,
                    seed * 3 % seed != 0 ? SignerLocation$1.lastIndexOf("", 87) : ""));
            return;
        }
        seed = DVCSConstructionException$1.toString_2();
        // Bundle.getLong returns 0 for an absent key, so a missing timestamp becomes 0 rather than
        // an error.
        long timestamp = bundle.getLong(DVCSConstructionException$1.toString(2,
                seed * 3 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 67, 91)));
        seed = DVCSConstructionException$1.toString_2();
        Object value = bundle.get(DVCSConstructionException$1.toString(3,
                seed * 5 % seed == 0 ? "" : ConfigurationProcessor.xorChars(9, 102, "")));
        // Timestamp, value, name and origin are wrapped together here and embedded in the parcel
        // built at the end.
        UserProperty userProperty = new UserProperty(timestamp, value, name, origin);
        EventParcel firstEvent;
        EventParcel secondEvent;
        EventParcel thirdEvent;
        try {
            MeasurementBundleHelper utils = appMeasurement.configStore;
            AppMeasurement.requireInitialized(utils);
            seed = DVCSConstructionException$1.toString_2();
            bundle.getString(DVCSConstructionException$1.toString(5,
                    seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 80, 16)));
            seed = DVCSConstructionException$1.toString_2();
            String firstEventName = bundle.getString(DVCSConstructionException$1.toString(5,
                    seed * 5 % seed == 0 ? "" : StringDecoder.decode(69, 18, "")));
            seed = DVCSConstructionException$1.toString_2();
            // Each event is created from a name string and a nested parameter bundle. It uses the
            // origin from the outer bundle, a timestamp of 0 and true as the final flag.
            firstEvent = utils.createEvent(firstEventName,
                    bundle.getBundle(DVCSConstructionException$1.toString(4,
                    seed * 4 % seed == 0 ? "" : StringDecoder.decode(38, 37, ""))), origin, 0L, true);
            AppMeasurement.requireInitialized(utils);
            seed = DVCSConstructionException$1.toString_2();
            bundle.getString(DVCSConstructionException$1.toString(4,
                    seed * 5 % seed != 0 ? SecP192K1Field$1.endsWith("", 66, 107) : ""));
            seed = DVCSConstructionException$1.toString_2();
            String secondEventName = bundle.getString(DVCSConstructionException$1.toString(1,
                    seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(19, "")));
            seed = DVCSConstructionException$1.toString_2();
            secondEvent = utils.createEvent(secondEventName,
                    bundle.getBundle(DVCSConstructionException$1.toString(2,
                    seed * 5 % seed == 0 ? "" : ColumnValues.CharTable.decode(112, 1, ""))), origin, 0L, true);
            seed = DVCSConstructionException$1.toString_2();
            bundle.getString(DVCSConstructionException$1.toString(3,
                    seed * 2 % seed == 0 ? "" : DecoderSet.AppConfigUtils.xorShiftText(118, 17, "")));
            seed = DVCSConstructionException$1.toString_2();
            String thirdEventName = bundle.getString(DVCSConstructionException$1.toString(4,
                    seed * 2 % seed == 0 ? "" : DecoderSet.AppConfigUtils.xorShiftText(52, 70, "")));
            seed = DVCSConstructionException$1.toString_2();
            thirdEvent = utils.createEvent(thirdEventName,
                    bundle.getBundle(DVCSConstructionException$1.toString(2,
                    seed * 4 % seed == 0 ? "" : DVCSConstructionException$1.toString(77, ""))), origin, 0L, true);
        } catch (IllegalArgumentException e) {
            // If any of the three createEvent calls throws IllegalArgumentException, the method
            // returns without logging, so none of the events and no property are sent.
            return;
        }
        seed = DVCSConstructionException$1.toString_2();
        String targetName = bundle.getString(DVCSConstructionException$1.toString(3,
                seed * 2 % seed != 0
                ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 113, 102) : ""));
        seed = DVCSConstructionException$1.toString_2();
        // Like the timestamp, startTime, waitTime and lifetime default to 0 when their keys are
        // absent.
        long startTime = bundle.getLong(DVCSConstructionException$1.toString(5,
                seed * 5 % seed != 0
                ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 101, 2) : ""));
        seed = DVCSConstructionException$1.toString_2();
        String eventLabel = bundle.getString(DVCSConstructionException$1.toString(5,
                seed * 5 % seed == 0 ? ""
                : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 121, 70)));
        seed = DVCSConstructionException$1.toString_2();
        long waitTime = bundle.getLong(DVCSConstructionException$1.toString(4,
                seed * 3 % seed == 0 ? "" : ColumnValues.CharTable.decode(19, 78, "")));
        seed = DVCSConstructionException$1.toString_2();
        long lifetime = bundle.getLong(DVCSConstructionException$1.toString(1,
                seed * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 56)));
        // The events are passed by position: secondEvent, then firstEvent, with thirdEvent last.
        // The constructor's parameter order decides which role each event fills, so keep these
        // positions when editing.
        ConditionalUserPropertyParcel property = new ConditionalUserPropertyParcel(targetName, origin, userProperty,
                startTime, false, eventLabel, secondEvent, waitTime, firstEvent, lifetime, thirdEvent);
        // The finished parcel is handed to the client returned by getRemoteService, which carries
        // out the delivery.
        appMeasurement.getRemoteService().sendConditionalUserProperty(property);
    }

}
