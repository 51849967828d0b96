/*
 * Listens for events but acts only on names registered in the owning bridge's eventNames. It maps
 * each such name through two StringTable2 tables and sends the result to the bridge's sink with
 * code 2. The timestamp, params and origin are not forwarded.
 */
package app.analytics;

import app.measurement.PermissionHelper;
import app.measurement.StringTable2;

import android.os.Bundle;

import app.measurement.EventListener2;
import app.security.AppConfigUtils;

import app.collect.ItemSet;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class EventInterceptor implements EventListener2 {

    public final EventBridge owner;

    public EventInterceptor(EventBridge eventBridge) {
        this.owner = eventBridge;
    }

    @Override
    public final void onEvent(long ts, Bundle params, String origin, String name) {
        EventBridge bridge = this.owner;
        // Names not registered on the bridge are ignored, and nothing is sent.
        if (!bridge.eventNames.contains(name)) {
            return;
        }
        Bundle args = new Bundle();
        ItemSet settings = AnalyticsConstants.settings;
        // Looks the name up using secondaryStrings and primaryStrings. When no match comes back,
        // the raw event name is sent instead.
        String decoded = PermissionHelper.findMatchingValue(StringTable2.secondaryStrings, name, StringTable2.primaryStrings);
        if (decoded == null) {
            decoded = name;
        }
        int check = AppConfigUtils.guard();
        args.putString(AppConfigUtils.xorShiftText(108, 4,
                check * 5 % check == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 117)), decoded);
        // The bundle carries only the mapped name, under a single key.
        bridge.sink.send(2, args);
    }
}
