/*
 * Tracks the current screen and logs a screen-view event when it changes. setCurrentScreen gives
 * the record an origin if it has none, moves current to previous, and posts a ScreenChangeTask
 * stamped with the elapsed clock at call time. sendScreenView compares the new screen with the
 * previous record, builds a Bundle and logs the event. It then closes timing for the outgoing
 * tracked screen and queues the new one to the remote service client. updateScreenDuration drives
 * the shared elapsed timer, and screensById caches one SessionRecord per event id, filled by
 * restoreScreen from saved state or by getOrCreateScreen on demand.
 */
package app.measurement;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import codec.ShiftCodec;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import app.codec6.TextDecryptor;

public final class ScreenTracker extends LifecycleTask {
   /**
    * The most recent sticky (manual) screen, which getCurrentScreen falls back to.
    */
   public SessionRecord defaultScreen;
   /**
    * Written by setCurrentScreen on the caller's thread, and volatile so other threads see the
    * latest value.
    */
   public volatile SessionRecord currentScreen;
   public volatile SessionRecord previousScreen;
   /**
    * The screen most recently passed to sendScreenView; its timing is closed before it is
    * replaced.
    */
   public SessionRecord lastTrackedScreen;
   /**
    * When non-null, getOrCreateScreen returns this in place of any cached record.
    */
   public volatile SessionRecord overrideScreen;
   public com.google.android.gms.internal.measurement.o0 lastEvent;
   public volatile boolean initialized;
   public boolean active;
   public final Object lock = new Object();
   /**
    * Keyed by the event's integer field a.
    */
   public final ConcurrentHashMap screensById = new ConcurrentHashMap();

   public ScreenTracker(AppMeasurement measurement) {
      super(measurement);
   }

   @Override
   public final boolean isDisabled() {
      return false;
   }

   public final void setCurrentScreen(String screenClass, SessionRecord screen, boolean active) {
      // Falls back to previousScreen when no current screen is set.
      SessionRecord previous = this.currentScreen == null ? this.previousScreen : this.currentScreen;
      SessionRecord record;
      // A record without an origin is rebuilt with one derived from screenClass by trimScreenName,
      // keeping its other fields. A null screenClass leaves origin null.
      if (screen.origin == null) {
         String origin;
         if (screenClass != null) {
            int endsWithKey = SecP192K1Field$1.endsWith();
            SecP192K1Field$1.endsWith(endsWithKey * 2 % endsWithKey == 0 ? "" : TextDecryptor.decryptString(8, 40, ""),
                  3, 123);
            origin = this.trimScreenName(screenClass);
         } else {
            origin = null;
         }
         record = new SessionRecord(screen.appId, origin, screen.timestamp, screen.sticky, screen.durationMillis);
      } else {
         record = screen;
      }

      // This shift must happen before currentScreen is overwritten, or the outgoing value is lost.
      this.previousScreen = this.currentScreen;
      this.currentScreen = record;
      AppMeasurement app = (AppMeasurement) this.context;
      // The elapsed time is read now and passed to the task, so duration math uses the moment of
      // the call rather than when the task runs.
      long elapsedRealtime = app.clock.elapsedRealtime();
      TaskExecutor2 scheduler = app.workerPool;
      AppMeasurement.requireInitialized(scheduler);
      scheduler.postToForeground(new ScreenChangeTask(this, record, previous, elapsedRealtime, active));
   }

   public final void sendScreenView(SessionRecord screen, SessionRecord previous, long elapsedRealtime, boolean active, Bundle extras) {
      boolean manual = screen.sticky;
      AppMeasurement app = (AppMeasurement) this.context;
      this.checkNotStarted();
      boolean changed;
      // Objects.equals treats two nulls as equal. A screen that matches the previous one in
      // timestamp, appId and origin, nulls included, logs no event but still updates tracking
      // below.
      if (previous != null && screen.timestamp == previous.timestamp && Objects.equals(screen.appId, previous.appId) && Objects.equals(screen.origin, previous.origin)) {
         changed = false;
      } else {
         changed = true;
      }

      boolean trackDuration;
      // Duration is measured only when the caller marks the change active and a screen was tracked
      // before, since the first screen has nothing to close.
      if (active && this.lastTrackedScreen != null) {
         trackDuration = true;
      } else {
         trackDuration = false;
      }

      if (changed) {
         Bundle params;
         if (extras != null) {
            // Copying extras keeps the keys added here out of the caller's Bundle.
            params = new Bundle(extras);
         } else {
            params = new Bundle();
         }

         MeasurementBundleHelper.putScreenInfo(screen, params, true);
         if (previous != null) {
            String previousAppId = previous.appId;
            if (previousAppId != null) {
               int appIdKey=ShiftCodec.nextKey();
               params.putString(ShiftCodec.xorShiftText(8, 3,appIdKey*4%appIdKey!=0?DVCSConstructionException$1.toString(109, ""):""), previousAppId);
            }
         }

         if (previous != null) {
            String previousOrigin = previous.origin;
            if (previousOrigin != null) {
               int originKey=ShiftCodec.nextKey();
               params.putString(ShiftCodec.xorShiftText(12, 1, originKey*5%originKey==0 ? "" : SignerLocation$1.lastIndexOf("", 8)), previousOrigin);
            }
         }

         // The previous timestamp is written whenever a previous record exists, even when it is 0,
         // whereas appId and origin are skipped when null.
         if (previous != null) {
            long previousTimestamp = previous.timestamp;
            int timestampKey=ShiftCodec.nextKey();
            params.putLong(ShiftCodec.xorShiftText(51, 4, timestampKey*4%timestampKey==0 ? "" : TextDecryptor.decryptString(104, 106, "")), previousTimestamp);
         }

         if (trackDuration) {
            MeasurementTimers uploadHelper=app.uploadHelper;
            AppMeasurement.requireInitialized(uploadHelper);
            SessionState elapsedTimer= uploadHelper.elapsedTimer;
            // Example: lastStartTime 1000 and elapsedRealtime 1500 give a delta of 500 and move
            // lastStartTime to 1500. The timer is reset even when delta is not positive.
            long delta=elapsedRealtime-elapsedTimer.lastStartTime;
            elapsedTimer.lastStartTime=elapsedRealtime;
            // Elapsed time is only reported when the timer moved forward.
            if(delta>0L){
               MeasurementBundleHelper bundleHelper=app.configStore;
               AppMeasurement.requireInitialized(bundleHelper);
               bundleHelper.addDuration(params, delta);
            }
         }

         // When the event store is neither enabled nor unset, a flag parameter with value 1 is
         // added.
         if (!app.eventStore.isEnabledOrUnset()) {
            int flagKey=ShiftCodec.nextKey();
            params.putLong(ShiftCodec.xorShiftText(11, 6, flagKey * 2%flagKey==0?"":SignerLocation$1.lastIndexOf("", 76)), 1L);
         }

         String eventName;
         int eventKey=ShiftCodec.nextKey();
         // The event name depends on whether the screen is sticky (manual).
         if (true != manual) {
            eventName=ShiftCodec.xorShiftText(16, 2, eventKey*3%eventKey==0 ? "" : CharCodec.xorChars(44, 27, ""));
         } else {
            eventName=ShiftCodec.xorShiftText(80, 3, eventKey*2%eventKey==0 ? "" : BodyPartReference$1.startsWith(80, ""));
         }

         long currentTimeMillis=app.clock.currentTimeMillis();

         // For manual screens, a non-zero durationMillis replaces wall-clock time as the event
         // time; zero keeps currentTimeMillis.
         if (manual) {
            long screenTime = screen.durationMillis;
            if (screenTime != 0L) {
               currentTimeMillis = screenTime;
            }
         }

         int originTagKey=ShiftCodec.nextKey();
         String eventOrigin=ShiftCodec.xorShiftText(99, 2, originTagKey*4% originTagKey==0?"":CharCodec.xorChars(59, 87, ""));
         EventSink eventManager=app.eventProcessor;
         AppMeasurement.requireInitialized(eventManager);
         eventManager.logEventAt(currentTimeMillis, params, eventName, eventOrigin);
      }

      // Runs before lastTrackedScreen is replaced, so the outgoing screen's timing is closed with
      // force set.
      if (trackDuration) {
         this.updateScreenDuration(this.lastTrackedScreen, true, elapsedRealtime);
      }

      this.lastTrackedScreen = screen;
      if (manual) {
         this.defaultScreen = screen;
      }

      // The new screen is queued to the remote service whether or not an event was logged.
      AppMeasurementServiceClient serviceClient = app.getRemoteService();
      serviceClient.checkNotStarted();
      serviceClient.checkNotStarted();
      serviceClient.enqueueTask(new TaskRunnable2(serviceClient, screen, 1));
   }

   /**
    * Flushes queued timed events using the clock's current elapsed time, not the elapsedRealtime
    * argument, then ticks the shared timer. When onTick returns true and a screen was given, that
    * screen is marked inactive.
    */
   public final void updateScreenDuration(SessionRecord screen, boolean force, long elapsedRealtime) {
      AppMeasurement app = (AppMeasurement) this.context;
      TimedEventQueue networkHelper = app.networkHelper;
      AppMeasurement.requireInitialized(networkHelper);
      networkHelper.flushAll(app.clock.elapsedRealtime());
      boolean screenActive;
      if (screen != null && screen.active) {
         screenActive = true;
      } else {
         screenActive = false;
      }

      MeasurementTimers uploadHelper= app.uploadHelper;
      AppMeasurement.requireInitialized(uploadHelper);
      if (uploadHelper.elapsedTimer.onTick(elapsedRealtime, screenActive, force) && screen != null) {
         screen.active = false;
      }
   }

   /**
    * With fallbackToDefault set, a missing tracked screen yields defaultScreen; otherwise
    * lastTrackedScreen is returned, which may be null.
    */
   public final SessionRecord getCurrentScreen(boolean fallbackToDefault) {
      super.checkNotStarted();
      this.checkNotStarted();
      if (!fallbackToDefault) {
         return this.lastTrackedScreen;
      } else {
         SessionRecord tracked = this.lastTrackedScreen;
         return tracked != null ? tracked : this.defaultScreen;
      }
   }

   // Keeps the text after the last separator, capped at 500 characters.
   public final String trimScreenName(String screenClass) {
      // A null class name maps to a fixed replacement string rather than null.
      if (screenClass == null) {
         int randomId=CharCodec.randomId();
         return CharCodec.xorChars(4, 52, randomId*2% randomId==0 ? "" : BodyPartReference$1.startsWith(102, ""));
      } else {
         int randomId=CharCodec.randomId();
         // String.split takes a regular expression and drops trailing empty parts. Input made only
         // of separators yields no parts, so the name becomes empty.
         String[] parts = screenClass.split(CharCodec.xorChars(4, 17, randomId*5% randomId!=0 ? SignerLocation$1.lastIndexOf("", 11) : ""));
         int count = parts.length;
         String name;
         if (count > 0) {
            name = parts[count - 1];
         } else {
            name = "";
         }

         AppMeasurement app = (AppMeasurement) this.context;
         // Example: a last part of 620 characters is cut to its first 500; shorter names pass
         // unchanged.
         int length = name.length();
         app.eventStore.getClass();
         String trimmed = name;
         if (length > 500) {
            app.eventStore.getClass();
            trimmed = name.substring(0, 500);
         }

         return trimmed;
      }
   }

   public final void restoreScreen(com.google.android.gms.internal.measurement.o0 event, Bundle savedState) {
      // Nothing is restored when savedState is null or the event store is neither enabled nor
      // unset.
      if (((AppMeasurement) this.context).eventStore.isEnabledOrUnset() && savedState != null) {
         int rndKey=ShiftCodec.nextKey();
         // A missing nested bundle skips the restore. Inside it, a missing string comes back null
         // and a missing long comes back 0.
         BaseBundle screenState = savedState.getBundle(ShiftCodec.xorShiftText(31, 4,rndKey*3%rndKey==0?"" : CharCodec.xorChars(108, 3, "")));
         if (screenState != null) {
            int key1=ShiftCodec.nextKey();
            String appId = screenState.getString(ShiftCodec.xorShiftText(104, 3, key1*4%key1==0 ?"":BodyPartReference$1.startsWith(19, "")));
            int key2=ShiftCodec.nextKey();
            String origin = screenState.getString(ShiftCodec.xorShiftText(7, 1,key2*3%key2==0?"":ProtoText.valueOf("", 46, 123)));
            int key3=ShiftCodec.nextKey();
            long timestamp = screenState.getLong(ShiftCodec.xorShiftText(89, 1, key3*3%key3==0?"":SecP192K1Field$1.endsWith("",28,25)));
            SessionRecord screen = new SessionRecord(appId, origin, timestamp);
            // Replaces any record already cached for this event id.
            this.screensById.put(event.a, screen);
         }
      }
   }

   public final SessionRecord getOrCreateScreen(com.google.android.gms.internal.measurement.o0 event) {
      Preconditions.checkNotNull(event);
      Integer id = event.a;
      ConcurrentHashMap screens = this.screensById;
      SessionRecord screen = (SessionRecord) screens.get(id);
      // Only the first lookup for an id builds a record, with its origin from trimScreenName on
      // event.b and its third field from nextId().
      if (screen == null) {
         String name = event.b;
         int toStringKey=DVCSConstructionException$1.toString_2();
         DVCSConstructionException$1.toString(3,
               toStringKey*5%toStringKey==0 ? "" : SignerLocation$1.lastIndexOf("", 101));
         String origin = this.trimScreenName(name);
         MeasurementBundleHelper bundleHelper = ((AppMeasurement) this.context).configStore;
         AppMeasurement.requireInitialized(bundleHelper);
         long uniqueId = bundleHelper.nextId();
         screen = new SessionRecord((String)null, origin, uniqueId);
         screens.put(id, screen);
      }

      // A set overrideScreen is returned, but the cached record is still created and stored for
      // later calls.
      if (this.overrideScreen != null) {
         return this.overrideScreen;
      }
      return screen;
   }
}
