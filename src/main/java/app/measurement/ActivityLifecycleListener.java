/*
 * Feeds Android activity lifecycle callbacks into the measurement runtime reached through
 * delegate.context, cast to AppMeasurement. Each callback wraps the Activity with o0.o0 and then
 * either changes ScreenTracker state under its lock or posts a task to the worker pool stamped
 * with the clock's elapsed realtime. On creation, a hierarchical link is taken from the launch
 * intent and classified by another extra, then sent on to a UriDispatchTask. Pause and resume
 * shift the current and previous screens and notify the timers. Save-instance-state writes a
 * screen's SessionRecord into the outgoing bundle, and destroy removes it; several branches depend
 * on eventStore.isEnabledOrUnset().
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.util.Clock;
import android.text.TextUtils;

import java.util.Objects;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.TextCodecs;
import app.security.DecoderSet;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

/**
 * Stateless apart from delegate, so every piece of screen state lives in the shared ScreenTracker
 * and the pools reached through it.
 */
public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Its context must be an AppMeasurement, because each callback casts it without checking.
     */
    public final EventSink delegate;

    public ActivityLifecycleListener(EventSink delegate) {
        this.delegate = delegate;
    }

    /**
     * Reads the launch intent's link and source, hands them off to the worker pool, and always
     * restores saved screen state afterwards.
     */
    public final void handleActivityCreated(com.google.android.gms.internal.measurement.o0 info, Bundle bundle) {
        Uri referrerUri;
        String source;
        ScreenTracker prefs;
        AppMeasurement app = (AppMeasurement) this.delegate.context;
        // A RuntimeException while reading the intent is logged at error level and not rethrown,
        // so a bad intent can't crash the host activity's onCreate.
        try {
            AppLogger appLogger = app.logger;
            AppMeasurement.requireInitialized(appLogger);
            LogWriter logWriter = appLogger.verboseLogger;
            int seed = XorStrings.seed();
            logWriter.log(XorStrings.decodeSegment(seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(17, "") : "", 94, 5));
            Intent intent = info.c;
            if (intent != null) {
                Uri uri = intent.getData();
                // Only a hierarchical data URI counts. An opaque one such as mailto:x falls
                // through to the extras lookup.
                if (uri != null && uri.isHierarchical()) {
                    referrerUri = uri;
                } else {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        int seed2 = XorStrings.seed();
                        String referrer = extras.getString(XorStrings.decodeSegment(seed2 * 5 % seed2 != 0 ? HashSP800DRBG$1.split("", 106) : "", 33, 5));
                        // A null or empty extra leaves referrerUri null, and nothing is
                        // dispatched.
                        if (!TextUtils.isEmpty(referrer)) {
                            referrerUri = Uri.parse(referrer);
                        } else {
                            referrerUri = null;
                        }
                    } else {
                        referrerUri = null;
                    }
                }
                // Checked again because a URI parsed from the extra may itself be opaque.
                if (referrerUri != null && referrerUri.isHierarchical()) {
                    app.getEventStore();
                    int seed3 = XorStrings.seed();
                    String rawReferrerSource = intent.getStringExtra(XorStrings.decodeSegment(seed3 * 3 % seed3 != 0 ? ConfigurationProcessor.xorChars(107, 120, "") : "", 5, 3));
                    int seed4 = XorStrings.seed();
                    // Three separate values of the source extra are compared in turn. The first
                    // three matches all resolve to the same source string, and anything else,
                    // including an absent extra, gets the final fallback.
                    if (XorStrings.decodeSegment(seed4 * 2 % seed4 != 0 ? StringDecoder.decode(51, 38, "") : "", 17, 5).equals(rawReferrerSource)) {
                        int seed5 = XorStrings.seed();
                        source = XorStrings.decodeSegment(seed5 * 5 % seed5 == 0 ? "" : DVCSConstructionException$1.toString(17, ""), 124, 5);
                    } else {
                        int seed6 = XorStrings.seed();
                        if (XorStrings.decodeSegment(seed6 * 2 % seed6 != 0 ? ConfigurationProcessor.xorChars(62, 27, "") : "", 12, 4).equals(rawReferrerSource)) {
                            int seed7 = XorStrings.seed();
                            source = XorStrings.decodeSegment(seed7 * 5 % seed7 == 0 ? "" : DVCSConstructionException$1.toString(17, ""), 124, 5);
                        } else {
                            int seed8 = XorStrings.seed();
                            if (XorStrings.decodeSegment(seed8 * 5 % seed8 != 0 ? SecP192K1Field$1.endsWith("", 105, 114) : "", 45, 1).equals(rawReferrerSource)) {
                                int seed9 = XorStrings.seed();
                                source = XorStrings.decodeSegment(seed9 * 5 % seed9 == 0 ? "" : DVCSConstructionException$1.toString(17, ""), 124, 5);
                            } else {
                                int seed10 = XorStrings.seed();
                                source = XorStrings.decodeSegment(seed10 * 5 % seed10 == 0 ? "" : TextCodecs.DecryptingIdSource.decryptString(96, 34, ""), 113, 1);
                            }
                        }
                    }
                    int seed11 = XorStrings.seed();
                    // Uri.getQueryParameter returns null when the parameter is missing, so
                    // referrerCallback may be null.
                    String referrerCallback = referrerUri.getQueryParameter(XorStrings.decodeSegment(seed11 * 4 % seed11 != 0 ? DecoderSet.AppConfigUtils.xorShiftText(28, 39, "") : "", 24, 2));
                    // True only when there is no saved state, which means a fresh creation rather
                    // than a recreation after the process or a configuration change.
                    boolean firstLaunch = true;
                    if (bundle != null) {
                        firstLaunch = false;
                    }
                    TaskExecutor2 workerPool = app.workerPool;
                    AppMeasurement.requireInitialized(workerPool);
                    // Dispatch runs on the worker pool, off the main thread that delivers the
                    // lifecycle callback.
                    workerPool.postToForeground(new UriDispatchTask(this, firstLaunch, referrerUri, source, referrerCallback));
                }
            }
        } catch (RuntimeException e) {
            AppLogger appLogger = app.logger;
            AppMeasurement.requireInitialized(appLogger);
            LogWriter logWriter = appLogger.errorLogger;
            int seed12 = XorStrings.seed();
            logWriter.logWithArg(e, XorStrings.decodeSegment(seed12 * 3 % seed12 != 0 ? DVCSConstructionException$1.toString(46, "") : "", 12, 4));
        } finally {
            // Runs on every path, including a null intent and a caught exception, so screen
            // restoration never depends on the link parsing.
            prefs = app.scheduler;
            AppMeasurement.requireInitialized(prefs);
            prefs.restoreScreen(info, bundle);
        }
    }

    /**
     * Marks the tracker inactive, ends or shifts the current screen on the worker pool, and then
     * notifies the upload timers.
     */
    public final void trackPause(com.google.android.gms.internal.measurement.o0 info) {
        AppMeasurement app = (AppMeasurement) this.delegate.context;
        ScreenTracker scheduler = app.scheduler;
        AppMeasurement.requireInitialized(scheduler);
        // Both flags are set under the tracker's lock, so threads that read them in pairs see a
        // consistent state.
        synchronized (scheduler.lock) {
            scheduler.active = false;
            scheduler.initialized = true;
        }
        Clock clock = ((AppMeasurement) scheduler.context).clock;
        // Taken once before branching, so whichever pause task is posted gets the same timestamp.
        long now = clock.elapsedRealtime();
        // When the store is not enabled, the current screen is simply dropped. Otherwise it first
        // becomes previousScreen, so the pause task can pair it with the paused activity's record.
        if (!((AppMeasurement) scheduler.context).eventStore.isEnabledOrUnset()) {
            scheduler.currentScreen = null;
            TaskExecutor2 workerPool = ((AppMeasurement) scheduler.context).workerPool;
            AppMeasurement.requireInitialized(workerPool);
            workerPool.postToForeground(new ScreenPauseTask(scheduler, now));
        } else {
            // Looked up before currentScreen is cleared, so the record for this activity exists
            // when the task runs.
            SessionRecord screen = scheduler.getOrCreateScreen(info);
            scheduler.previousScreen = scheduler.currentScreen;
            scheduler.currentScreen = null;
            TaskExecutor2 workerPool = ((AppMeasurement) scheduler.context).workerPool;
            AppMeasurement.requireInitialized(workerPool);
            workerPool.postToForeground(new ScreenPauseWithSessionTask(scheduler, screen, now));
        }
        // The timers are notified on both branches, using a second clock reading of their own.
        MeasurementTimers measurementTimers = app.uploadHelper;
        AppMeasurement.requireInitialized(measurementTimers);
        Clock clock2 = ((AppMeasurement) measurementTimers.context).clock;
        long now2 = clock2.elapsedRealtime();
        TaskExecutor2 uploadPool = ((AppMeasurement) measurementTimers.context).workerPool;
        AppMeasurement.requireInitialized(uploadPool);
        uploadPool.postToForeground(new DelayedTask(measurementTimers, now2));
    }

    /**
     * Starts the delayed upload timer first, then marks the tracker active and makes this activity
     * the current screen.
     */
    public final void trackResume(com.google.android.gms.internal.measurement.o0 info) {
        AppMeasurement app = (AppMeasurement) this.delegate.context;
        MeasurementTimers timers = app.uploadHelper;
        AppMeasurement.requireInitialized(timers);
        Clock clock = ((AppMeasurement) timers.context).clock;
        long now = clock.elapsedRealtime();
        TaskExecutor2 workerPool = ((AppMeasurement) timers.context).workerPool;
        AppMeasurement.requireInitialized(workerPool);
        workerPool.postToForeground(new DelayedUploadTask(timers, now));
        ScreenTracker scheduler = app.scheduler;
        AppMeasurement.requireInitialized(scheduler);
        // The nested synchronized on the same lock is reentrant, so it cannot deadlock.
        synchronized (scheduler.lock) {
            scheduler.active = true;
            // Objects.equals tolerates a null lastEvent, so the first resume after a destroy
            // always counts as a change. Resuming the same activity again leaves lastEvent and
            // initialized alone.
            if (!Objects.equals(info, scheduler.lastEvent)) {
                synchronized (scheduler.lock) {
                    scheduler.lastEvent = info;
                    scheduler.initialized = false;
                }
                // overrideScreen is cleared here only on the enabled path and only when the
                // activity changed.
                if (((AppMeasurement) scheduler.context).eventStore.isEnabledOrUnset()) {
                    scheduler.overrideScreen = null;
                    TaskExecutor2 workerPool2 = ((AppMeasurement) scheduler.context).workerPool;
                    AppMeasurement.requireInitialized(workerPool2);
                    workerPool2.postToForeground(new DeferredAction(scheduler, 0));
                }
            }
        }
        // When not enabled, the current screen comes from overrideScreen rather than from this
        // activity's record.
        if (!((AppMeasurement) scheduler.context).eventStore.isEnabledOrUnset()) {
            scheduler.currentScreen = scheduler.overrideScreen;
            ScreenTracker componentZero = scheduler;
            TaskExecutor2 workerPool2 = ((AppMeasurement) componentZero.context).workerPool;
            AppMeasurement.requireInitialized(workerPool2);
            workerPool2.postToForeground(new DeferredAction(componentZero, 0));
        } else {
            SessionRecord screen = scheduler.getOrCreateScreen(info);
            // Records this activity's record as the current screen, keyed by info.b, and then
            // starts the load continuation with a fresh timestamp.
            scheduler.setCurrentScreen(info.b, screen, false);
            TimedEventQueue dataPublisher = ((AppMeasurement) scheduler.context).networkHelper;
            AppMeasurement.requireInitialized(dataPublisher);
            Clock clock2 = ((AppMeasurement) dataPublisher.context).clock;
            long now2 = clock2.elapsedRealtime();
            TaskExecutor2 workerPool3 = ((AppMeasurement) dataPublisher.context).workerPool;
            AppMeasurement.requireInitialized(workerPool3);
            workerPool3.postToForeground(new LoadContinuation(dataPublisher, now2));
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        handleActivityCreated(com.google.android.gms.internal.measurement.o0.o0(activity), savedInstanceState);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // lastEvent is cleared only when the destroyed activity is the one last resumed, so
        // destroying a background activity keeps the foreground reference.
        com.google.android.gms.internal.measurement.o0 segment = com.google.android.gms.internal.measurement.o0.o0(activity);
        ScreenTracker scheduler = ((AppMeasurement) this.delegate.context).scheduler;
        AppMeasurement.requireInitialized(scheduler);
        synchronized (scheduler.lock) {
            if (Objects.equals(scheduler.lastEvent, segment)) {
                scheduler.lastEvent = null;
            }
        }
        if (!((AppMeasurement) scheduler.context).eventStore.isEnabledOrUnset()) {
            return;
        }
        // The record is removed only when the store is enabled, keyed by the wrapper's a value.
        scheduler.screensById.remove(Integer.valueOf(segment.a));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        trackPause(com.google.android.gms.internal.measurement.o0.o0(activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        trackResume(com.google.android.gms.internal.measurement.o0.o0(activity));
    }

    /**
     * Stores nothing when the store is disabled, the bundle is null, or this activity has no
     * record yet.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        com.google.android.gms.internal.measurement.o0 segment = com.google.android.gms.internal.measurement.o0.o0(activity);
        ScreenTracker scheduler = ((AppMeasurement) this.delegate.context).scheduler;
        AppMeasurement.requireInitialized(scheduler);
        if (!((AppMeasurement) scheduler.context).eventStore.isEnabledOrUnset()) {
            return;
        }
        if (bundle == null) {
            return;
        }
        SessionRecord session = (SessionRecord) scheduler.screensById.get(segment.a);
        if (session == null) {
            return;
        }
        // A nested bundle holds the record's timestamp, appId and origin under its own keys, and
        // the outer bundle holds it under one key.
        Bundle sessionBundle = new Bundle();
        int seed = XorStrings.seed();
        sessionBundle.putLong(XorStrings.decodeSegment(seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(5, ""), 117, 5), session.timestamp);
        int seed2 = XorStrings.seed();
        sessionBundle.putString(XorStrings.decodeSegment(seed2 * 4 % seed2 == 0 ? "" : XorStrings.decodeSegment("", 83, 105), 52, 5), session.appId);
        int seed3 = XorStrings.seed();
        sessionBundle.putString(XorStrings.decodeSegment(seed3 * 4 % seed3 != 0 ? SecP192K1Field$1.endsWith("", 53, 124) : "", 62, 1), session.origin);
        int seed4 = XorStrings.seed();
        bundle.putBundle(XorStrings.decodeSegment(seed4 * 2 % seed4 == 0 ? "" : DVCSConstructionException$1.toString(12, ""), 121, 3), sessionBundle);
    }

    /**
     * Start and stop carry no measurement work. Only create, resume, pause, save and destroy are
     * tracked.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

}
