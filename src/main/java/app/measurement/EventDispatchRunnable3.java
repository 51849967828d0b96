/*
 * Carries a screen-view transition to another thread. run strips two keys from the stored
 * parameter bundle and validates the remaining parameters through the config store. It then hands
 * the result to the screen tracker together with the previous record, the current record and the
 * event time.
 */
package app.measurement;

import android.os.Bundle;

import app.codec6.TextCodecs;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class EventDispatchRunnable3 implements Runnable {
    public final SessionRecord currentEvent;
    public final ScreenTracker eventManager;
    public final long eventTime;
    public final Bundle params;
    public final SessionRecord previousEvent;

    /**
     * Mind the order: the first record argument becomes previousEvent and the second becomes
     * currentEvent.
     */
    public EventDispatchRunnable3(ScreenTracker screenTracker, Bundle bundle, SessionRecord sessionRecord, SessionRecord sessionRecord2, long j) {
        this.params = bundle;
        this.previousEvent = sessionRecord;
        this.currentEvent = sessionRecord2;
        this.eventTime = j;
        this.eventManager = screenTracker;
    }

    @Override
    public final void run() {
        int key = DVCSConstructionException$1.toString_2();
        String removedKey = DVCSConstructionException$1.toString(3,
                key * 5 % key == 0 ? "" : SecP192K1Field$1.endsWith("", 108, 82));
        Bundle bundle = this.params;
        // The bundle is the same object the constructor received, so these removals also change
        // the caller's bundle.
        bundle.remove(removedKey);
        int key1 = DVCSConstructionException$1.toString_2();
        bundle.remove(DVCSConstructionException$1.toString(3,
                key1 * 5 % key1 == 0 ? "" : TextCodecs.decode(37, 13, "")));
        int key2 = DVCSConstructionException$1.toString_2();
        String sanitizeKey = DVCSConstructionException$1.toString(5,
                key2 * 4 % key2 == 0 ? "" : StringMask.decode(38, 89, ""));
        ScreenTracker screenTracker = this.eventManager;
        MeasurementBundleHelper bundleHelper = ((AppMeasurement) screenTracker.context).configStore;
        AppMeasurement.requireInitialized(bundleHelper);
        // The tracker receives validateParams' result, not the stripped bundle, with the fourth
        // argument fixed to true.
        screenTracker.sendScreenView(this.previousEvent, this.currentEvent, this.eventTime, true, bundleHelper.validateParams(sanitizeKey, bundle, null, false));
    }
}
