/*
 * Builds the analytics bridge the first time an activity is created, and hooks the Firebase
 * instance in at launch. The first activity creation wraps a new AnalyticsEvents in a RetryHandler
 * kept in a static field. It registers log-event and user-property list handlers and that
 * RetryHandler as a named handler with the app dispatcher. It also adds a TrackingHandler to the
 * service registry under an upper-cased decoded name. onLaunch later hands AnalyticsEvents the
 * FirebaseAnalytics instance for the launching activity, so it depends on onActivityCreated having
 * run first; every other callback does nothing.
 */
package analytics.bridge;

import activity.BaseActivity;

import analytics.handlers.LogEventHandler;
import analytics.handlers.UserPropertiesHandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.codec6.DecryptingIdSource;
import app.config9.AppComponents;
import app.config9.LifecycleHook;
import app.config5.ConfigException;
import app.config5.ServiceLocator;
import app.session3.MessageDispatcher;
import app.tracking.TrackingHandler;
import app.tracking.TrackingRegistry;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.ConcurrentHashMap;

import net.dorlevan.smart.VTUserApplicationSmart;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import retry.RetryHandler;

public final class AnalyticsActivityCallbacks implements LifecycleHook {
    /**
     * Static, so one handler is shared across all activities; its listener is the AnalyticsEvents
     * that onLaunch later reads back.
     */
    public static RetryHandler analyticsRegistry;

    @Override
    public final void onInit(VTUserApplicationSmart vTUserApplicationSmart) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Guards the whole setup so it runs only while the field is null; later activity creations
        // skip it and register nothing twice.
        if (analyticsRegistry == null) {
            AnalyticsEvents analyticsEvents = new AnalyticsEvents();
            RetryHandler retryHandler = new RetryHandler(0);
            retryHandler.listener = analyticsEvents;
            AppComponents.instance.dispatcher.registerListHandler(new LogEventHandler());
            AppComponents.instance.dispatcher.registerListHandler(new UserPropertiesHandler());
            // Stored before the named registration below, so the dispatcher receives this handler
            // rather than null.
            analyticsRegistry = retryHandler;
            MessageDispatcher dispatcher = AppComponents.instance.dispatcher;
            int key = DecryptingIdSource.nextKey();
            dispatcher.registerNamedHandler(DecryptingIdSource.decode(77, 4,
                    key * 2 % key == 0 ? ""
                    : HashSP800DRBG$1.split("", 66)), analyticsRegistry);
            TrackingRegistry tracking = AppComponents.instance.tracking;
            int key1 = DecryptingIdSource.nextKey();
            String name = DecryptingIdSource.decode(116, 1,
                    key1 * 3 % key1 == 0 ? ""
                    : HashSP800DRBG$1.split("", 5));
            tracking.getClass();
            TrackingHandler handler = new TrackingHandler();
            ConcurrentHashMap services = ServiceLocator.registry;
            // Keys are compared upper-cased, so names differing only in case collide; a repeat
            // registration throws ConfigException instead of replacing the existing handler.
            if (!services.containsKey(name.toUpperCase())) {
                services.put(name.toUpperCase(), handler);
            } else {
                int key2 = DecryptingIdSource.nextKey();
                throw new ConfigException(DecryptingIdSource.decode(77, 3,
                        key2 * 4 % key2 == 0 ? ""
                        : DVCSConstructionException$1.toString(30, "")));
            }
        }
    }

    @Override
    public final void onLaunch(Activity activity) {
        // Relies on onActivityCreated having set analyticsRegistry; if onLaunch runs first, this
        // line throws a NullPointerException.
        AnalyticsEvents events = (AnalyticsEvents) analyticsRegistry.listener;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        events.getClass();
        // Sets a static field, so the instance from the latest launched activity serves all later
        // logEvent and setUserProperties calls.
        AnalyticsEvents.analytics = instance;
    }

    @Override
    public final void onMessage(BaseActivity baseActivity, Intent intent) {
    }

    @Override
    public final void onResult(Activity activity, int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
