/*
 * Registers tracking configuration as a side effect of building the step. For each event of each
 * register item it drops any entry already held under the event id in the current context's
 * tracking events map, then stores every platform parameter keyed by event, platform and parameter
 * key. Afterwards each configured tracker id is bound to the screen context. execute only hands
 * control to the shared ProcessRunner, so all tracking setup is done before it runs.
 */
package app.configuration;

import java.util.concurrent.ConcurrentHashMap;

import app.config5.AppContext;
import app.config5.ProcessRunner;
import app.screen2.ScreenRecord;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTTrackingUtils;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTTrackingUtilsEvent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTTrackingUtilsItemRegister;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTTrackingUtilsItemTracker;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTTrackingUtilsPlatform;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class TrackingProcess extends ProcessStepDescriptor {

    public TrackingProcess(ScreenRecord context, ConfigurationProcessFunctionVTTrackingUtils function, String type) {
        this.name = type;
        this.function = function;

        // All tracking registration happens here at construction; execute does no tracking work.
        for (ConfigurationProcessFunctionVTTrackingUtilsItemRegister item : function.getTrackingItemRegister()) {
            for (ConfigurationProcessFunctionVTTrackingUtilsEvent event : item.getTrackingEvents()) {
                String eventId = event.getTrackingEventId();
                // The map belongs to the tracking object of AppContext.getCurrent(), so it is the
                // same map any other code reaching the current context sees.
                ConcurrentHashMap cHM = (ConcurrentHashMap) AppContext.getCurrent().getTracking().events;
                // A null event id makes containsKey throw NullPointerException, since
                // ConcurrentHashMap rejects null keys; if two events share an id, the later one
                // removes whatever entry is present at that point before adding its own
                // parameters.
                if (cHM.containsKey(eventId)) {
                    cHM.remove(eventId);
                }
                for (ConfigurationProcessFunctionVTTrackingUtilsPlatform platform : event.getPlatforms()) {
                    String platformId = platform.getPlatformId();
                    for (ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter parameter : platform.getParameters()) {
                        String key = parameter.getParamKey();
                        String value = parameter.getParamValue();
                        parameter.getParamAlias();
                        // Each value is stored under the combination of event id, platform id and
                        // parameter key.
                        AppContext.getCurrent().getTracking().putParameter(eventId, platformId, key, value);
                    }
                }
            }
        }
        // Trackers are bound only after every event has been registered, each to this step's
        // screen context by its tracking id.
        for (ConfigurationProcessFunctionVTTrackingUtilsItemTracker vTTrackingUtilsItemTracker : function.getTrackingItemTracker()) {
            String trackingId = vTTrackingUtilsItemTracker.getTrackingId();
            AppContext.getCurrent().getTracking().bindTracker(context, trackingId);
        }
    }

    @Override
    public final String buildName() {
        // The name is produced by the decode helper on every call rather than stored.
        int startsWith = BodyPartReference$1.startsWith();
        return BodyPartReference$1.startsWith(3,
                startsWith * 3 % startsWith != 0
                ? BodyPartReference$1.startsWith(23, "")
                : "");
    }

    @Override
    public final void execute() {
        // Nothing remains to do at run time, so the step lets the shared runner move on at once.
        ProcessRunner.getInstance().proceed();
    }
}
