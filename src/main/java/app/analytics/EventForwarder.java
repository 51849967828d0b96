/*
 * Listens for events and repackages each one into a Bundle holding its name, timestamp and
 * original params. It hands that bundle to the bridge's sink with code 3. Events with no origin,
 * or whose name is in AnalyticsConstants.settings, are dropped before any bundle is built.
 */
package app.analytics;

import app.measurement.Strings2.StringDecoder;

import android.os.Bundle;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.measurement.EventListener2;
import app.security.AppConfigUtils;

public final class EventForwarder implements EventListener2 {

    /**
     * Bridge whose sink receives the repackaged events.
     */
    public final ForwardingBridge target;

    public EventForwarder(ForwardingBridge forwardingBridge) {
        this.target = forwardingBridge;
    }

    @Override
    public final void onEvent(long ts, Bundle params, String origin, String name) {
        // A null origin or a name listed in the settings set ends the call without sending
        // anything.
        if (origin == null || AnalyticsConstants.settings.contains(name)) {
            return;
        }
        // Three entries go in: the name, the timestamp, and the incoming params bundle nested
        // whole under its own key.
        Bundle args = new Bundle();
        int nameCheck = AppConfigUtils.guard();
        args.putString(AppConfigUtils.xorShiftText(112, 4,
                nameCheck * 3 % nameCheck == 0 ? "" : StringDecoder.decode(40, 101, "")), name);
        int timeCheck = AppConfigUtils.guard();
        args.putLong(AppConfigUtils.xorShiftText(66, 5,
                timeCheck * 2 % timeCheck == 0 ? ""
                : BodyPartReference$1.startsWith(35, "")), ts);
        int paramsCheck = AppConfigUtils.guard();
        args.putBundle(AppConfigUtils.xorShiftText(81, 5,
                paramsCheck * 4 % paramsCheck == 0 ? ""
                : DVCSConstructionException$1.toString(98, "")), params);
        // Sends with code 3, where EventInterceptor uses 2, so the sink can tell the two kinds of
        // message apart.
        target.sink.send(3, args);
    }
}
