/*
 * Processes one event for an app and then stores it. First, if the event's name and one bundle
 * value match fixed strings, the event may be replaced by a renamed copy. Unless a config flag is
 * set, apps with an empty package name, or without a cached config whose r() is nonzero, are
 * stored directly. Otherwise the app's cached rules evaluate the event. On acceptance, the
 * possibly rewritten event and any extra events from the rules are each stored through the owner's
 * storeEventDirect; in every other case the event is stored unchanged.
 */
package app.measurement;

import android.os.BaseBundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.f0_2;

import java.util.ArrayList;
import java.util.HashMap;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import app.codec6.TextCodecs;
import app.rules.CacheEntry;
import app.security.DecoderSet;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

/**
 * Runs an event through the cached rules of its app and stores the resulting events.
 */
public final class EventUploadTask2 implements Runnable {
    public final EventParcel event;
    public final AppMetadata2 target;
    public final AppMeasurementBinder owner;

    public EventUploadTask2(AppMeasurementBinder owner, EventParcel event, AppMetadata2 target) {
        this.event = event;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AppContext2 processor = this.owner.appMeasurement;
        int nameSeed = XorStrings.valueOf();
        String matchName = XorStrings.valueOf(nameSeed * 3 % nameSeed != 0
                ? SecP192K1Field$1.endsWith("", 17, 71) : "", 73, 2);
        EventParcel event2 = this.event;
        // Replaces the event by a renamed copy when its name and one parameter match
        renameCheck: {
            // Only events with the matching name, a non-null parameter bundle and at least one
            // entry can be renamed.
            if (matchName.equals(event2.name)) {
                BundleWrapper params = event2.params;
                if (params != null) {
                    BaseBundle bundle = params.bundle;
                    if (bundle.size() != 0) {
                        int seed1 = XorStrings.valueOf();
                        // The value under one key must equal one of two strings; if it matches
                        // neither, the break leaves the event unchanged.
                        String string = bundle.getString(XorStrings.valueOf(seed1 * 5 % seed1 != 0
                                ? BodyPartReference$1.startsWith(31, "")
                                : "", 6, 4));
                        int seed2 = XorStrings.valueOf();
                        if (!XorStrings.valueOf(seed2 * 5 % seed2 != 0
                                ? DecoderSet.decode(58, 3, "") : "", 90, 1).equals(string)) {
                            int seed3 = XorStrings.valueOf();
                            if (!XorStrings.valueOf(seed3 * 4 % seed3 != 0
                                    ? TextCodecs.decode(11, 84, "") : "", 39, 1).equals(string)) {
                                break renameCheck;
                            }
                        }
                        // The original event is logged before it is replaced.
                        LogWriter infoLogger = processor.getDiagnostics().infoLogger;
                        String representation = event2.toString();
                        int seed4 = XorStrings.valueOf();
                        infoLogger.logWithArg(representation, XorStrings.valueOf(seed4 * 3 % seed4 != 0
                                ? SecP192K1Field$1.endsWith("", 17, 37)
                                : "", 122, 5));
                        String origin = event2.origin;
                        long timestamp = event2.timestamp;
                        int seed5 = XorStrings.valueOf();
                        String newName = XorStrings.valueOf(seed5 * 4 % seed5 != 0
                                ? CharCodec.decode(38, 55, "") : "", 91, 2);
                        // The copy keeps the parameters, origin and timestamp, and changes only
                        // the name. The rest of run works on event2, so every later step sees the
                        // renamed event.
                        event2 = new EventParcel(newName, params, origin, timestamp);
                    }
                }
            }
        }
        // str is the name after any renaming; it is used for the rule lookup and for every log
        // below.
        String str = event2.name;
        // When this flag is true, the config check is skipped and processing goes straight to the
        // cached rules.
        boolean flag = (Boolean) SettingsRegistry.configCheckFlag.resolve(null);
        AppMetadata2 target = this.target;
        if (!flag) {
            DatabaseAccess appStore = processor.appStore;
            AppContext2.assertInitialized(appStore);
            String packageName = target.packageName;
            // An empty package name cannot select a config, so the event is stored as is.
            if (TextUtils.isEmpty(packageName)) {
                this.owner.storeEventDirect(event2, target);
                return;
            }
            D1_2 config = (D1_2) appStore.configs.get(packageName);
            // Processing goes on to the rules only when a config exists and its r() is nonzero;
            // otherwise the event is stored unchanged.
            if (config == null || config.r() == 0) {
                this.owner.storeEventDirect(event2, target);
                return;
            }
            LogWriter logWriter = processor.getDiagnostics().verboseLogger;
            int seed = StringDecoder.seed();
            logWriter.logWithArg(packageName, StringDecoder.decode(23, 4,
                    seed * 3 % seed == 0 ? "" : CharCodec.decode(86, 20, "")));
        }
        DatabaseAccess appStore = processor.appStore;
        MeasurementUtils cacheStore = processor.eventStore2;
        AppContext2.assertInitialized(appStore);
        String packageName = target.packageName;
        Q_2 cachedRules;
        // An empty package name gives no rules, which leads to the direct store at the end of run.
        if (TextUtils.isEmpty(packageName)) {
            cachedRules = null;
        } else {
            cachedRules = (Q_2) appStore.cache.get(packageName);
        }
        if (cachedRules != null) {
            CacheEntry quadruple;
            // Leaving this labeled block normally requires b to return true. A false result, or an
            // f0_2 exception, falls through to the direct store and return below.
            evaluated: {
                try {
                    quadruple = cachedRules.c;
                    AppContext2.assertInitialized(cacheStore);
                    // The rules receive the parameters as a map. They also receive the name mapped
                    // through the two string tables when a mapping exists, and the original name
                    // otherwise.
                    HashMap map = MeasurementUtils.toMap(event2.params.toBundle(), true);
                    String mappedName = PermissionHelper.findMatchingValue(StringTable2.secondaryStrings, str,
                            StringTable2.primaryStrings);
                    String str2 = mappedName == null ? str : mappedName;
                    if (cachedRules.b(new b_2(str2, event2.timestamp, map))) {
                        break evaluated;
                    }
                } catch (f0_2 e) {
                    // The failure is logged with the app's gmp id and the event name, and is then
                    // handled the same way as a false result.
                    LogWriter errorLogger = processor.getDiagnostics().errorLogger;
                    String str3 = target.gmpAppId;
                    int seed = StringDecoder.seed();
                    errorLogger.logWithTwoArgs(StringDecoder.decode(97, 5,
                            seed * 3 % seed != 0 ? DecoderSet.decode(23, 40, "")
                            : ""), str3, str);
                }
                LogWriter logWriter = processor.getDiagnostics().verboseLogger;
                int seed = StringDecoder.seed();
                logWriter.logWithArg(str, StringDecoder.decode(4, 5,
                        seed * 4 % seed != 0 ? StringDecoder.decode(69, 79, "") : ""));
                this.owner.storeEventDirect(event2, target);
                return;
            }
            b_2 currentEvent = (b_2) quadruple.currentEvent;
            ArrayList extraEvents = (ArrayList) quadruple.extraEvents;
            // If the rules changed the event, the changed version is converted back and stored in
            // place of the original; otherwise the original is stored.
            if (!currentEvent.equals((b_2) quadruple.originalEvent)) {
                LogWriter logWriter = processor.getDiagnostics().verboseLogger;
                int seed = StringDecoder.seed();
                logWriter.logWithArg(str, StringDecoder.decode(97, 2,
                        seed * 2 % seed != 0 ? CharCodec.decode(17, 105, "") : ""));
                AppContext2.assertInitialized(cacheStore);
                this.owner.storeEventDirect(MeasurementUtils.toEvent((b_2) quadruple.currentEvent), target);
            } else {
                this.owner.storeEventDirect(event2, target);
            }
            // Each extra event is logged by name and stored separately for the same target, after
            // the main event.
            if (!extraEvents.isEmpty()) {
                for (b_2 extraEvent : (ArrayList<b_2>) extraEvents) {
                    LogWriter logWriter = processor.getDiagnostics().verboseLogger;
                    String extraName = extraEvent.a;
                    int seed = StringDecoder.seed();
                    logWriter.logWithArg(extraName, StringDecoder.decode(51, 3,
                            seed * 2 % seed == 0 ? "" : DecoderSet.decode(66, 40, "")));
                    AppContext2.assertInitialized(cacheStore);
                    this.owner.storeEventDirect(MeasurementUtils.toEvent(extraEvent), target);
                }
            }
            return;
        }
        // Reached only when the package has no cached rules; the event is logged and stored
        // unchanged.
        LogWriter logWriter = processor.getDiagnostics().verboseLogger;
        String packageName2 = target.packageName;
        int seed = StringDecoder.seed();
        logWriter.logWithArg(packageName2, StringDecoder.decode(68, 1,
                seed * 3 % seed == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 42)));
        this.owner.storeEventDirect(event2, target);
    }
}
