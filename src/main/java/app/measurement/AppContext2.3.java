package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import strings.StringCodec;
import app.codec6.ByteMixer;

public final class AppContext2 implements ServiceContext {
    public String activeName;
    public TaskRunner taskRunner;
    public RemoteFetcher remoteFetcher;
    public SessionManager sessionManager;
    public FilterEvaluator filterEvaluator;
    public ServiceDispatcher serviceDispatcher;
    public UploadTracker uploadTracker;
    public boolean ready;
    public int pendingCount;
    public int failureCount;
    public boolean working;
    public boolean pending;
    public boolean stopped;
    public FileChannel lockChannel;
    public final AtomicBoolean busy = new AtomicBoolean(false);
    public final HashMap appStates = new HashMap<>();
    public final ErrorCallback handler = new ErrorCallback(this);
    public final AppMeasurement appContext;
    public long nextRetryTime;
    public final EventStore eventStore;
    public final NetworkState networkState;
    public final HashMap consentCache;

    public final boolean uploadBatch(long j, String str) {
        Long trueValue = 1L;
        int seed;
        getDatabaseHelper().beginTransaction();
        try {
            EventBatcher batcher = new EventBatcher(this);
            getDatabaseHelper().loadBundle(str, j, this.nextRetryTime, batcher);
            ArrayList loaded = batcher.events;
            if (loaded == null || loaded.isEmpty()) {
                getDatabaseHelper().commitTransaction();
                return false;
            }
            l2_2 bundleBuilder = (l2_2) batcher.batch.i();
            bundleBuilder.n();
            m2_2.A0((m2_2) bundleBuilder.b);
            int secondIndex = -1;
            int firstIndex = -1;
            int keptCount = 0;
            int sourceTagged = 0;
            int withinLimit = 0;
            a2_2 pendingFirst = null;
            a2_2 pendingSecond = null;
            for (int eventIndex = 0; eventIndex < batcher.events.size(); eventIndex++) {
                a2_2 event = (a2_2) ((b2_2) batcher.events.get(eventIndex)).i();
                if (getStore2().isEventBlocked(batcher.batch.v(), event.u())) {
                    LogChannel channel = getDiagnostics().warning();
                    seed = StringCodec.seed();
                    String message = seed * 5 % seed != 0 ? CharShifter.shift(120, 107, "") : "";
                    channel.logWithArgs(StringCodec.decode(96, 5, message), Diagnostics.wrapSensitive(batcher.batch.v()), appContext.getBatcher().formatEventName(event.u()));
                    if (!getStore2().isExempt(batcher.batch.v()) && !getStore2().isWhitelisted(batcher.batch.v())) {
                        seed = StringCodec.seed();
                        if (!StringCodec.decode(123, 5, seed * 5 % seed == 0 ? "" : XorStrings.valueOf("", 79, 28)).equals(event.u())) {
                            getUtils();
                            ErrorCallback callback = handler;
                            String appId = batcher.batch.v();
                            seed = StringCodec.seed();
                            MeasurementUtils.sendBundleEvent(callback, appId, 11, StringCodec.decode(58, 2, seed * 2 % seed == 0 ? "" : ByteMixer.mix(5, 22, "")), event.u(), 0);
                        }
                    }
                    continue;
                }
                com.google.android.gms.internal.measurement.n5_2.a();
                if (getFlags().isEnabled(null, FlagKeys.TAG_SPECIAL_EVENTS)) {
                    String taggedName = event.u();
                    seed = StringCodec.seed();
                    boolean tagged = taggedName.equals(StringCodec.decode(120, 5, seed * 2 % seed != 0 ? TextScrambler.unscramble(49, 18, "") : ""));
                    if (!tagged) {
                        seed = StringCodec.seed();
                        tagged = taggedName.equals(StringCodec.decode(11, 5, seed * 3 % seed != 0 ? BodyPartReference$1.startsWith(53, "") : ""));
                    }
                    if (!tagged) {
                        seed = StringCodec.seed();
                        tagged = taggedName.equals(StringCodec.decode(125, 1, seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.split("", 94)));
                    }
                    if (tagged) {
                        e2_2 sourceParam = f2_2.v();
                        seed = StringCodec.seed();
                        sourceParam.p(StringCodec.decode(56, 5, seed * 4 % seed == 0 ? "" : ByteMixer.mix(47, 42, "")));
                        seed = StringCodec.seed();
                        String sourceValue = StringCodec.decode(31, 4, seed * 2 % seed != 0 ? TextScrambler.unscramble(49, 27, "") : "");
                        if (sourceTagged == 0) {
                            String appId = batcher.batch.v();
                            seed = StringCodec.seed();
                            String firstKey = seed * 2 % seed != 0 ? CharShifter.shift(19, 52, "") : "";
                            if (isFirstEvent(appId, StringCodec.decode(9, 2, firstKey))) {
                                seed = StringCodec.seed();
                                if (isFirstEvent(appId, StringCodec.decode(34, 1, seed * 3 % seed != 0 ? CharShifter.shift(32, 59, "") : ""))) {
                                    seed = StringCodec.seed();
                                    if (isFirstEvent(appId, StringCodec.decode(3, 6, seed * 3 % seed == 0 ? "" : XorStrings.valueOf("", 54, 40)))) {
                                        seed = StringCodec.seed();
                                        sourceValue = StringCodec.decode(54, 2, seed * 4 % seed == 0 ? "" : TextScrambler.unscramble(110, 22, ""));
                                    }
                                }
                            }
                        }
                        sourceParam.q(sourceValue);
                        event.s((f2_2) sourceParam.l());
                        sourceTagged = 1;
                    }
                }
                String eventName = event.u();
                seed = StringCodec.seed();
                String lookupKey = StringCodec.decode(24, 3, seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(67, ""));
                if (eventName.equals(PermissionHelper.findMatchingValue(StringTable2.secondaryStrings, lookupKey, StringTable2.primaryStrings))) {
                    seed = StringCodec.seed();
                    String replacementName = StringCodec.decode(5, 3, seed * 2 % seed == 0 ? "" : XorStrings.valueOf("", 19, 120));
                    event.n();
                    b2_2.D((b2_2) event.b, replacementName);
                    LogChannel channel = getDiagnostics().verbose();
                    seed = StringCodec.seed();
                    channel.log(StringCodec.decode(21, 4, seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(94, "")));
                    if (Log.isLoggable(getDiagnostics().getTag(), 5)) {
                        for (int index = 0; index < ((b2_2) event.b).s(); index++) {
                            seed = StringCodec.seed();
                            if (StringCodec.decode(38, 5, seed * 5 % seed != 0 ? XorStrings.valueOf("", 30, 33) : "").equals(event.t(index).w()) && !event.t(index).x().isEmpty()) {
                                seed = StringCodec.seed();
                                if (StringCodec.decode(95, 3, seed * 5 % seed == 0 ? "" : XorStrings.valueOf("", 64, 90)).equalsIgnoreCase(event.t(index).x())) {
                                    LogChannel debug = getDiagnostics().debug;
                                    seed = StringCodec.seed();
                                    debug.log(StringCodec.decode(33, 2, seed * 2 % seed == 0 ? "" : XorStrings.valueOf("", 37, 17)));
                                }
                            }
                        }
                    }
                }
                boolean counted = getStore2().isCountedEvent(batcher.batch.v(), event.u());
                boolean countable = counted;
                if (!countable) {
                    getEventStore();
                    String checkedName = event.u();
                    Preconditions.checkNotEmpty(checkedName);
                    if (checkedName.hashCode() == 95027) {
                        seed = StringCodec.seed();
                        countable = checkedName.equals(StringCodec.decode(72, 3, seed * 2 % seed != 0 ? TextScrambler.unscramble(60, 26, "") : ""));
                    }
                }
                if (countable) {
                    int firstParamSet = 0;
                    int secondParamSet = 0;
                    for (int index = 0; index < ((b2_2) event.b).s(); index++) {
                        seed = StringCodec.seed();
                        if (StringCodec.decode(1, 5, seed * 3 % seed == 0 ? "" : BodyPartReference$1.startsWith(33, "")).equals(event.t(index).w())) {
                            e2_2 builder = (e2_2) event.t(index).i();
                            builder.o(1L);
                            f2_2 param = (f2_2) builder.l();
                            event.n();
                            b2_2.E((b2_2) event.b, index, param);
                            firstParamSet = 1;
                        } else {
                            seed = StringCodec.seed();
                            if (StringCodec.decode(8, 5, seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 108) : "").equals(event.t(index).w())) {
                                e2_2 builder = (e2_2) event.t(index).i();
                                builder.o(1L);
                                f2_2 param = (f2_2) builder.l();
                                event.n();
                                b2_2.E((b2_2) event.b, index, param);
                                secondParamSet = 1;
                            }
                        }
                    }
                    if (firstParamSet == 0 && counted) {
                        LogChannel channel = getDiagnostics().verbose();
                        seed = StringCodec.seed();
                        String message = StringCodec.decode(125, 2, seed * 4 % seed == 0 ? "" : XorStrings.valueOf("", 44, 104));
                        channel.logWithArg(appContext.getBatcher().formatEventName(event.u()), message);
                        e2_2 builder = f2_2.v();
                        seed = StringCodec.seed();
                        builder.p(StringCodec.decode(85, 2, seed * 2 % seed != 0 ? CharShifter.shift(97, 112, "") : ""));
                        builder.o(1L);
                        event.q(builder);
                    }
                    if (secondParamSet == 0) {
                        LogChannel channel = getDiagnostics().verbose();
                        seed = StringCodec.seed();
                        String message = StringCodec.decode(5, 3, seed * 5 % seed == 0 ? "" : TextScrambler.unscramble(41, 97, ""));
                        channel.logWithArg(appContext.getBatcher().formatEventName(event.u()), message);
                        e2_2 builder = f2_2.v();
                        seed = StringCodec.seed();
                        builder.p(StringCodec.decode(106, 4, seed * 4 % seed != 0 ? TextScrambler.unscramble(13, 4, "") : ""));
                        builder.o(1L);
                        event.q(builder);
                    }
                    if (getDatabaseHelper().queryCounts(getCurrentTime(), batcher.batch.v(), false, true, false, false).eventCount > getFlags().getLimit(batcher.batch.v(), FlagKeys.MAX_EVENTS_PER_DAY)) {
                        seed = StringCodec.seed();
                        removeProperty(event, StringCodec.decode(35, 4, seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(73, "")));
                    } else {
                        withinLimit = 1;
                    }
                    if (MeasurementUtils.isPublicEvent(event.u()) && counted && getDatabaseHelper().queryCounts(getCurrentTime(), batcher.batch.v(), true, false, false, false).conversionCount > getFlags().getLimit(batcher.batch.v(), FlagKeys.MAX_CONVERSIONS_PER_DAY)) {
                        LogChannel channel = getDiagnostics().warning();
                        seed = StringCodec.seed();
                        String message = StringCodec.decode(6, 1, seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 125) : "");
                        channel.logWithArg(Diagnostics.wrapSensitive(batcher.batch.v()), message);
                        int markerIndex = -1;
                        int hasOther = 0;
                        W3_2 marker = null;
                        for (int index = 0; index < ((b2_2) event.b).s(); index++) {
                            f2_2 param = event.t(index);
                            seed = StringCodec.seed();
                            if (StringCodec.decode(58, 3, seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(60, "") : "").equals(param.w())) {
                                marker = (e2_2) param.i();
                                markerIndex = index;
                            } else {
                                seed = StringCodec.seed();
                                if (StringCodec.decode(6, 3, seed * 3 % seed == 0 ? "" : BodyPartReference$1.startsWith(19, "")).equals(param.w())) {
                                    hasOther = 1;
                                }
                            }
                        }
                        if (hasOther != 0 && marker != null) {
                            event.n();
                            b2_2.C((b2_2) event.b, markerIndex);
                        } else if (marker != null) {
                            e2_2 builder = (e2_2) marker.clone();
                            seed = StringCodec.seed();
                            builder.p(StringCodec.decode(86, 4, seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 13) : ""));
                            builder.o(10L);
                            f2_2 param = (f2_2) builder.l();
                            event.n();
                            b2_2.E((b2_2) event.b, markerIndex, param);
                        } else {
                            LogChannel errorChannel = getDiagnostics().error();
                            seed = StringCodec.seed();
                            String errorMessage = StringCodec.decode(111, 1, seed * 2 % seed != 0 ? StringCodec.decode(81, 11, "") : "");
                            errorChannel.logWithArg(Diagnostics.wrapSensitive(batcher.batch.v()), errorMessage);
                        }
                    }
                }
                if (counted) {
                    List params = event.w();
                    ArrayList paramsCopy = new ArrayList<>(params);
                    int valueIndex = -1;
                    int codeIndex = -1;
                    for (int index = 0; index < paramsCopy.size(); index++) {
                        seed = StringCodec.seed();
                        if (StringCodec.decode(45, 2, seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 102)).equals(((f2_2) paramsCopy.get(index)).w())) {
                            valueIndex = index;
                        } else {
                            seed = StringCodec.seed();
                            if (StringCodec.decode(25, 3, seed * 5 % seed != 0 ? StringCodec.decode(52, 126, "") : "").equals(((f2_2) paramsCopy.get(index)).w())) {
                                codeIndex = index;
                            }
                        }
                    }
                    if (valueIndex != -1) {
                        if (!((f2_2) paramsCopy.get(valueIndex)).L() && !((f2_2) paramsCopy.get(valueIndex)).J()) {
                            LogChannel debug = getDiagnostics().debug;
                            seed = StringCodec.seed();
                            debug.log(StringCodec.decode(65, 3, seed * 3 % seed == 0 ? "" : CharShifter.shift(67, 78, "")));
                            event.n();
                            b2_2.C((b2_2) event.b, valueIndex);
                            seed = StringCodec.seed();
                            removeProperty(event, StringCodec.decode(53, 5, seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 111) : ""));
                            seed = StringCodec.seed();
                            appendUniqueProperty(event, 18, StringCodec.decode(122, 1, seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 113, 42) : ""));
                        } else {
                            // The code value must be exactly three letters
                            boolean validCode = false;
                            if (codeIndex != -1) {
                                String code = ((f2_2) paramsCopy.get(codeIndex)).x();
                                if (code.length() == 3) {
                                    validCode = true;
                                    int codePointAt;
                                    for (int index = 0; index < code.length(); index += Character.charCount(codePointAt)) {
                                        codePointAt = code.codePointAt(index);
                                        if (!Character.isLetter(codePointAt)) {
                                            validCode = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!validCode) {
                                LogChannel debug = getDiagnostics().debug;
                                seed = StringCodec.seed();
                                debug.log(StringCodec.decode(122, 5, seed * 2 % seed != 0 ? ByteMixer.mix(118, 104, "") : ""));
                                event.n();
                                b2_2.C((b2_2) event.b, valueIndex);
                                seed = StringCodec.seed();
                                removeProperty(event, StringCodec.decode(91, 5, seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 26)));
                                seed = StringCodec.seed();
                                appendUniqueProperty(event, 19, StringCodec.decode(98, 4, seed * 4 % seed != 0 ? TextScrambler.unscramble(34, 36, "") : ""));
                            }
                        }
                    }
                }
                // Events of the paired kinds that lie within one second of each other are merged
                seed = StringCodec.seed();
                if (StringCodec.decode(63, 4, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.split("", 10)).equals(event.u())) {
                    getEventStore();
                    b2_2 built = (b2_2) event.l();
                    seed = StringCodec.seed();
                    if (EventStore.findParam(built, StringCodec.decode(87, 5, seed * 2 % seed != 0 ? ByteMixer.mix(85, 34, "") : "")) == null) {
                        if (pendingSecond != null && Math.abs(pendingSecond.p() - event.p()) <= 1000L) {
                            a2_2 merged = (a2_2) pendingSecond.clone();
                            if (mergeCounters(event, merged)) {
                                bundleBuilder.O(secondIndex, merged);
                                pendingFirst = null;
                                pendingSecond = null;
                            } else {
                                pendingFirst = event;
                                firstIndex = keptCount;
                            }
                        } else {
                            pendingFirst = event;
                            firstIndex = keptCount;
                        }
                    }
                } else {
                    seed = StringCodec.seed();
                    if (StringCodec.decode(49, 4, seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(89, "")).equals(event.u())) {
                        getEventStore();
                        b2_2 built = (b2_2) event.l();
                        seed = StringCodec.seed();
                        if (EventStore.findParam(built, StringCodec.decode(20, 5, seed * 5 % seed == 0 ? "" : XorStrings.valueOf("", 24, 14))) == null) {
                            if (pendingFirst != null && Math.abs(pendingFirst.p() - event.p()) <= 1000L) {
                                a2_2 merged = (a2_2) pendingFirst.clone();
                                if (mergeCounters(merged, event)) {
                                    bundleBuilder.O(firstIndex, merged);
                                    pendingFirst = null;
                                    pendingSecond = null;
                                } else {
                                    pendingSecond = event;
                                    secondIndex = keptCount;
                                }
                            } else {
                                pendingSecond = event;
                                secondIndex = keptCount;
                            }
                        }
                    }
                }
                if (((b2_2) event.b).s() != 0) {
                    getEventStore();
                    Bundle paramBundle = EventStore.toBundle(event.w());
                    for (int index = 0; index < ((b2_2) event.b).s(); index++) {
                        f2_2 param = event.t(index);
                        String paramName = param.w();
                        seed = StringCodec.seed();
                        String listKey = seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 89) : "";
                        if (paramName.equals(StringCodec.decode(17, 2, listKey)) && !param.y().isEmpty()) {
                            String appId = batcher.batch.v();
                            List items = param.y();
                            Bundle[] bundles = new Bundle[items.size()];
                            for (int inner = 0; inner < items.size(); inner++) {
                                f2_2 item = (f2_2) items.get(inner);
                                getEventStore();
                                Bundle itemBundle = EventStore.toBundle(item.y());
                                Iterator iterator = item.y().iterator();
                                while (iterator.hasNext()) {
                                    b4_2 field = (f2_2) iterator.next();
                                    putTruncatedParams(event.u(), (e2_2) field.i(), itemBundle, appId);
                                }
                                bundles[inner] = itemBundle;
                            }
                            seed = StringCodec.seed();
                            paramBundle.putParcelableArray(StringCodec.decode(56, 5, seed * 3 % seed == 0 ? "" : ByteMixer.mix(26, 6, "")), bundles);
                        } else {
                            String otherName = param.w();
                            seed = StringCodec.seed();
                            if (!otherName.equals(StringCodec.decode(110, 1, seed * 2 % seed == 0 ? "" : ByteMixer.mix(83, 81, "")))) {
                                putTruncatedParams(event.u(), (e2_2) param.i(), paramBundle, batcher.batch.v());
                            }
                        }
                    }
                    event.n();
                    b2_2.B((b2_2) event.b);
                    EventStore store = getEventStore();
                    ArrayList rebuilt = new ArrayList<>();
                    for (String key : paramBundle.keySet()) {
                        e2_2 builder = f2_2.v();
                        builder.p(key);
                        Object value = paramBundle.get(key);
                        if (value != null) {
                            store.setParamValue(builder, value);
                            rebuilt.add((f2_2) builder.l());
                        }
                    }
                    for (f2_2 param : (ArrayList<f2_2>) rebuilt) {
                        event.s(param);
                    }
                }
                batcher.events.set(eventIndex, (b2_2) event.l());
                bundleBuilder.j0(event);
                keptCount++;
            }
            long counterTotal = 0L;
            for (int index = 0; index < keptCount; index++) {
                b2_2 kept = ((m2_2) bundleBuilder.b).n2(index);
                seed = StringCodec.seed();
                if (StringCodec.decode(51, 1, seed * 3 % seed != 0 ? TextScrambler.unscramble(61, 113, "") : "").equals(kept.x())) {
                    getEventStore();
                    seed = StringCodec.seed();
                    if (EventStore.findParam(kept, StringCodec.decode(58, 4, seed * 3 % seed != 0 ? CharShifter.shift(91, 75, "") : "")) != null) {
                        bundleBuilder.q(index);
                        keptCount--;
                        index--;
                        continue;
                    }
                }
                getEventStore();
                seed = StringCodec.seed();
                f2_2 counter = EventStore.findParam(kept, StringCodec.decode(121, 5, seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.toString(14, "")));
                if (counter != null) {
                    Long value;
                    if (counter.L()) {
                        value = counter.u();
                    } else {
                        value = null;
                    }
                    if (value != null && value > 0L) {
                        counterTotal += value;
                    }
                }
            }
            recordCounter(bundleBuilder, counterTotal, false);
            for (b2_2 kept : (List<b2_2>) bundleBuilder.M()) {
                seed = StringCodec.seed();
                if (!StringCodec.decode(100, 2, seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 76, 117) : "").equals(kept.x())) {
                    continue;
                }
                MeasurementStore store = getDatabaseHelper();
                String bundleAppId = bundleBuilder.L();
                seed = StringCodec.seed();
                store.deleteEntry(bundleAppId, StringCodec.decode(92, 1, seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(12, "") : ""));
                break;
            }
            seed = StringCodec.seed();
            if (EventStore.indexOfEvent(bundleBuilder, StringCodec.decode(30, 2, seed * 2 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 48, 70))) >= 0) {
                recordCounter(bundleBuilder, counterTotal, true);
            } else {
                seed = StringCodec.seed();
                int sessionIndex = EventStore.indexOfEvent(bundleBuilder, StringCodec.decode(71, 3, seed * 2 % seed == 0 ? "" : CharShifter.shift(74, 41, "")));
                if (sessionIndex >= 0) {
                    bundleBuilder.n();
                    m2_2.K0((m2_2) bundleBuilder.b, sessionIndex);
                    LogChannel channel = getDiagnostics().error();
                    seed = StringCodec.seed();
                    String message = StringCodec.decode(90, 5, seed * 5 % seed != 0 ? CharShifter.shift(92, 66, "") : "");
                    channel.logWithArg(Diagnostics.wrapSensitive(batcher.batch.v()), message);
                }
            }
            String recordAppId = batcher.batch.v();
            getWorker().checkOnThread();
            ensureInitialized();
            CachedRow appRecord = getDatabaseHelper().readAppRecord(recordAppId);
            if (appRecord == null) {
                LogChannel channel = getDiagnostics().error();
                seed = StringCodec.seed();
                String message = StringCodec.decode(58, 3, seed * 4 % seed == 0 ? "" : ByteMixer.mix(72, 4, ""));
                channel.logWithArg(Diagnostics.wrapSensitive(recordAppId), message);
            } else {
                populateAppFields(appRecord, bundleBuilder);
            }
            String sessionAppId = batcher.batch.v();
            getWorker().checkOnThread();
            ensureInitialized();
            CachedRow sessionRecord = getDatabaseHelper().readAppRecord(sessionAppId);
            if (sessionRecord == null) {
                LogChannel channel = getDiagnostics().warning();
                seed = StringCodec.seed();
                String message = StringCodec.decode(86, 4, seed * 4 % seed == 0 ? "" : ByteMixer.mix(117, 62, ""));
                channel.logWithArg(Diagnostics.wrapSensitive(sessionAppId), message);
            } else {
                populateSessionFields(sessionRecord, bundleBuilder);
            }
            bundleBuilder.n();
            m2_2.C1((m2_2) bundleBuilder.b, Long.MAX_VALUE);
            bundleBuilder.n();
            m2_2.i0((m2_2) bundleBuilder.b, Long.MIN_VALUE);
            for (int index = 0; index < bundleBuilder.g0(); index++) {
                b2_2 kept = ((m2_2) bundleBuilder.b).n2(index);
                if (kept.u() < ((m2_2) bundleBuilder.b).h2()) {
                    long timestamp = kept.u();
                    bundleBuilder.n();
                    m2_2.C1((m2_2) bundleBuilder.b, timestamp);
                }
                if (kept.u() > ((m2_2) bundleBuilder.b).d2()) {
                    long timestamp = kept.u();
                    bundleBuilder.n();
                    m2_2.i0((m2_2) bundleBuilder.b, timestamp);
                }
            }
            bundleBuilder.o();
            ConsentState consent = getConsentState(batcher.batch.v()).merge(ConsentState.fromString(100, batcher.batch.A()));
            ConsentState storedConsent = getDatabaseHelper().getConsent(batcher.batch.v());
            getDatabaseHelper().setConsent(batcher.batch.v(), consent);
            ConsentType analytics = ConsentType.ANALYTICS_STORAGE;
            if (!consent.isGranted(analytics) && storedConsent.isGranted(analytics)) {
                getDatabaseHelper().handleConsentLost(batcher.batch.v());
            } else if (consent.isGranted(analytics) && !storedConsent.isGranted(analytics)) {
                getDatabaseHelper().handleConsentGained(batcher.batch.v());
            }
            ConsentType ads = ConsentType.AD_STORAGE;
            if (!consent.isGranted(ads)) {
                bundleBuilder.n();
                m2_2.F0((m2_2) bundleBuilder.b);
                bundleBuilder.n();
                m2_2.C0((m2_2) bundleBuilder.b);
                bundleBuilder.n();
                m2_2.z0((m2_2) bundleBuilder.b);
            }
            if (!consent.isGranted(analytics)) {
                bundleBuilder.n();
                m2_2.w0((m2_2) bundleBuilder.b);
                bundleBuilder.n();
                m2_2.G0((m2_2) bundleBuilder.b);
            }
            i6_2.b();
            if (getFlags().isEnabled(batcher.batch.v(), FlagKeys.FILTER_BUNDLES)) {
                getUtils();
                if (MeasurementUtils.supportsFiltering(batcher.batch.v()) && getConsentState(batcher.batch.v()).isGranted(ads) && batcher.batch.J1()) {
                    applyEventFilters(bundleBuilder, batcher);
                }
            }
            bundleBuilder.n();
            m2_2.x0((m2_2) bundleBuilder.b);
            bundleBuilder.h0(getSettings().evaluateFilters(bundleBuilder.L(), bundleBuilder.M(), Collections.unmodifiableList(((m2_2) bundleBuilder.b).O()), ((m2_2) bundleBuilder.b).h2(), ((m2_2) bundleBuilder.b).d2(), !consent.isGranted(analytics)));
            // Apply per-event sampling and keep the sampling state of each event name
            if (getFlags().isSamplingEnabled(batcher.batch.v())) {
                HashMap entries = new HashMap<>();
                ArrayList keptEvents = new ArrayList<>();
                Random random = getUtils().getSecureRandom();
                for (int index = 0; index < bundleBuilder.g0(); index++) {
                    a2_2 sampled = (a2_2) ((m2_2) bundleBuilder.b).n2(index).i();
                    String sampledName = sampled.u();
                    seed = StringCodec.seed();
                    if (sampledName.equals(StringCodec.decode(4, 5, seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 120, 71)))) {
                        getEventStore();
                        b2_2 built = (b2_2) sampled.l();
                        seed = StringCodec.seed();
                        String originName = (String) EventStore.getParamValue(built, StringCodec.decode(96, 4, seed * 2 % seed == 0 ? "" : TextScrambler.unscramble(85, 59, "")));
                        EventEntry entry = (EventEntry) entries.get(originName);
                        if (entry == null) {
                            entry = getDatabaseHelper().readEventEntry(batcher.batch.v(), Preconditions.checkNotNull(originName));
                            if (entry != null) {
                                entries.put(originName, entry);
                            }
                        }
                        if (entry != null && entry.sampleOverride == null) {
                            Long rate = entry.sampleRate;
                            if (rate != null && rate > 1L) {
                                getEventStore();
                                seed = StringCodec.seed();
                                EventStore.putParam(sampled, StringCodec.decode(126, 2, seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(125, "")), rate);
                            }
                            Boolean dayChanged = entry.dayChanged;
                            if (dayChanged != null && dayChanged) {
                                getEventStore();
                                seed = StringCodec.seed();
                                EventStore.putParam(sampled, StringCodec.decode(4, 2, seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 114)), trueValue);
                            }
                            keptEvents.add((b2_2) sampled.l());
                        }
                        bundleBuilder.O(index, sampled);
                    } else {
                        RemoteConfigStore configStore = getStore2();
                        String sampledAppId = batcher.batch.v();
                        seed = StringCodec.seed();
                        String offsetSetting = configStore.getSetting(sampledAppId, StringCodec.decode(107, 5, seed * 5 % seed == 0 ? "" : ByteMixer.mix(114, 15, "")));
                        long parseLong;
                        if (!TextUtils.isEmpty(offsetSetting)) {
                            try {
                                parseLong = Long.parseLong(offsetSetting);
                            } catch (NumberFormatException e) {
                                LogChannel channel = ((AppMeasurement) configStore.owner).getDiagnostics().warning();
                                seed = StringCodec.seed();
                                channel.logWithArgs(StringCodec.decode(80, 1, seed * 2 % seed != 0 ? XorStrings.valueOf("", 64, 18) : ""), Diagnostics.wrapSensitive(sampledAppId), e);
                                parseLong = 0L;
                            }
                        } else {
                            parseLong = 0L;
                        }
                        getUtils();
                        long timestamp = sampled.p();
                        long offsetMillis = parseLong * 60000L;
                        long day = (timestamp + offsetMillis) / 86400000L;
                        b2_2 built = (b2_2) sampled.l();
                        seed = StringCodec.seed();
                        String flagName = StringCodec.decode(112, 2, seed * 4 % seed == 0 ? "" : XorStrings.valueOf("", 79, 27));
                        boolean flagged = false;
                        if (!TextUtils.isEmpty(flagName)) {
                            f2_2 match = null;
                            Iterator iterator = built.y().iterator();
                            while (iterator.hasNext()) {
                                f2_2 candidate = (f2_2) iterator.next();
                                if (flagName.equals(candidate.w())) {
                                    match = candidate;
                                    break;
                                }
                            }
                            if (match != null && trueValue.equals(match.u())) {
                                flagged = true;
                            }
                        }
                        int rate;
                        if (flagged) {
                            rate = 1;
                        } else {
                            rate = getStore2().getSampleRate(batcher.batch.v(), sampled.u());
                        }
                        if (rate <= 0) {
                            LogChannel channel = getDiagnostics().warning();
                            seed = StringCodec.seed();
                            channel.logWithArgs(StringCodec.decode(5, 4, seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 72) : ""), sampled.u(), rate);
                            keptEvents.add((b2_2) sampled.l());
                            bundleBuilder.O(index, sampled);
                        } else {
                            EventEntry entry = (EventEntry) entries.get(sampled.u());
                            if (entry == null) {
                                entry = getDatabaseHelper().readEventEntry(batcher.batch.v(), sampled.u());
                                if (entry == null) {
                                    LogChannel channel = getDiagnostics().warning();
                                    seed = StringCodec.seed();
                                    channel.logWithArgs(StringCodec.decode(108, 4, seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(65, "") : ""), batcher.batch.v(), sampled.u());
                                    String entryAppId = batcher.batch.v();
                                    String entryName = sampled.u();
                                    long entryTime = sampled.p();
                                    entry = new EventEntry(entryAppId, entryName, 1L, 1L, 1L, entryTime, 0L, null, null, null, null);
                                }
                            }
                            getEventStore();
                            b2_2 builtCopy = (b2_2) sampled.l();
                            seed = StringCodec.seed();
                            Long override = (Long) EventStore.getParamValue(builtCopy, StringCodec.decode(80, 4, seed * 5 % seed != 0 ? XorStrings.valueOf("", 65, 6) : ""));
                            boolean hasOverride = override != null;
                            if (rate == 1) {
                                keptEvents.add((b2_2) sampled.l());
                                if (hasOverride && (entry.sampleOverride != null || entry.sampleRate != null || entry.dayChanged != null)) {
                                    EventEntry cleared = entry.withSampling(null, null, null);
                                    entries.put(sampled.u(), cleared);
                                }
                                bundleBuilder.O(index, sampled);
                            } else {
                                if (random.nextInt(rate) == 0) {
                                    getEventStore();
                                    seed = StringCodec.seed();
                                    String rateName = StringCodec.decode(70, 5, seed * 2 % seed != 0 ? XorStrings.valueOf("", 106, 86) : "");
                                    Long sampleRate = (long) rate;
                                    EventStore.putParam(sampled, rateName, sampleRate);
                                    keptEvents.add((b2_2) sampled.l());
                                    if (hasOverride) {
                                        entry = entry.withSampling(null, sampleRate, null);
                                    }
                                    String entryName = sampled.u();
                                    long sampledTime = sampled.p();
                                    Long sampledDay = day;
                                    entries.put(entryName, new EventEntry(entry.appId, entry.name, entry.count, entry.bundleCount, entry.totalCount, entry.lastEventTime, sampledTime, sampledDay, entry.sampleOverride, entry.sampleRate, entry.dayChanged));
                                } else {
                                    Long lastDay = entry.lastSampledDay;
                                    long previousDay;
                                    if (lastDay != null) {
                                        previousDay = lastDay;
                                    } else {
                                        getUtils();
                                        previousDay = (offsetMillis + sampled.o()) / 86400000L;
                                    }
                                    if (previousDay != day) {
                                        getEventStore();
                                        seed = StringCodec.seed();
                                        EventStore.putParam(sampled, StringCodec.decode(21, 2, seed * 3 % seed == 0 ? "" : StringCodec.decode(109, 55, "")), trueValue);
                                        getEventStore();
                                        seed = StringCodec.seed();
                                        String rateName = StringCodec.decode(29, 3, seed * 3 % seed != 0 ? ByteMixer.mix(68, 21, "") : "");
                                        Long sampleRate = (long) rate;
                                        EventStore.putParam(sampled, rateName, sampleRate);
                                        keptEvents.add((b2_2) sampled.l());
                                        if (hasOverride) {
                                            entry = entry.withSampling(null, sampleRate, Boolean.TRUE);
                                        }
                                        String entryName = sampled.u();
                                        long sampledTime = sampled.p();
                                        Long sampledDay = day;
                                        entries.put(entryName, new EventEntry(entry.appId, entry.name, entry.count, entry.bundleCount, entry.totalCount, entry.lastEventTime, sampledTime, sampledDay, entry.sampleOverride, entry.sampleRate, entry.dayChanged));
                                    } else if (hasOverride) {
                                        entries.put(sampled.u(), entry.withSampling(override, null, null));
                                    }
                                }
                                bundleBuilder.O(index, sampled);
                            }
                        }
                    }
                }
                if (keptEvents.size() < bundleBuilder.g0()) {
                    bundleBuilder.n();
                    m2_2.A0((m2_2) bundleBuilder.b);
                    bundleBuilder.n();
                    m2_2.r0((m2_2) bundleBuilder.b, keptEvents);
                }
                for (Map.Entry mapEntry : (Set<Map.Entry>) entries.entrySet()) {
                    getDatabaseHelper().writeEventEntry((EventEntry) mapEntry.getValue());
                }
            }
            String queueAppId = batcher.batch.v();
            CachedRow lastRecord = getDatabaseHelper().readAppRecord(queueAppId);
            if (lastRecord == null) {
                LogChannel channel = getDiagnostics().error();
                seed = StringCodec.seed();
                String message = StringCodec.decode(34, 2, seed * 3 % seed != 0 ? XorStrings.valueOf("", 98, 52) : "");
                channel.logWithArg(Diagnostics.wrapSensitive(batcher.batch.v()), message);
            } else if (bundleBuilder.g0() > 0) {
                WorkerThread worker = lastRecord.runtime.worker;
                AppMeasurement.checkReady(worker);
                worker.checkOnThread();
                long bundleTime = lastRecord.firstTimestamp;
                if (bundleTime != 0L) {
                    bundleBuilder.W(bundleTime);
                } else {
                    bundleBuilder.m0();
                }
                worker = lastRecord.runtime.worker;
                AppMeasurement.checkReady(worker);
                worker.checkOnThread();
                long lastTime = lastRecord.lastTimestamp;
                if (lastTime != 0L) {
                    bundleTime = lastTime;
                }
                if (bundleTime != 0L) {
                    bundleBuilder.X(bundleTime);
                } else {
                    bundleBuilder.n0();
                }
                lastRecord.addEventCount(bundleBuilder.g0());
                worker = lastRecord.runtime.worker;
                AppMeasurement.checkReady(worker);
                worker.checkOnThread();
                int sequence = (int) lastRecord.sequence;
                bundleBuilder.n();
                m2_2.c0((m2_2) bundleBuilder.b, sequence);
                worker = lastRecord.runtime.worker;
                AppMeasurement.checkReady(worker);
                worker.checkOnThread();
                bundleBuilder.D((int) lastRecord.bundleSequence);
                lastRecord.setStartTime(((m2_2) bundleBuilder.b).h2());
                lastRecord.setEndTime(((m2_2) bundleBuilder.b).d2());
                String recordId = lastRecord.getRecordId();
                if (recordId != null) {
                    bundleBuilder.T(recordId);
                } else {
                    bundleBuilder.l0();
                }
                getDatabaseHelper().writeAppRecord(lastRecord, false);
            }
            if (bundleBuilder.g0() > 0) {
                D1_2 config = getStore2().getConfig(batcher.batch.v());
                if (config != null && config.L()) {
                    long configValue = config.t();
                    bundleBuilder.n();
                    m2_2.Y((m2_2) bundleBuilder.b, configValue);
                } else if (batcher.batch.F().isEmpty()) {
                    bundleBuilder.n();
                    m2_2.Y((m2_2) bundleBuilder.b, -1L);
                } else {
                    LogChannel channel = getDiagnostics().warning();
                    seed = StringCodec.seed();
                    String message = StringCodec.decode(65, 3, seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 20));
                    channel.logWithArg(Diagnostics.wrapSensitive(batcher.batch.v()), message);
                }
                MeasurementStore store = getDatabaseHelper();
                m2_2 finished = (m2_2) bundleBuilder.l();
                store.checkOnWorkerThread();
                store.checkInitialized();
                Preconditions.checkNotNull(finished);
                Preconditions.checkNotEmpty(finished.v());
                Preconditions.checkState(finished.b1());
                store.ensureWritable();
                AppMeasurement runtime = (AppMeasurement) store.owner;
                long currentTimeMillis = runtime.getClock().currentTimeMillis();
                long endTime = finished.d2();
                FlagDefinition drift = FlagKeys.MAX_TIMESTAMP_DRIFT;
                if (endTime < currentTimeMillis - (Long) drift.get(null) || finished.d2() > (Long) drift.get(null) + currentTimeMillis) {
                    LogChannel channel = runtime.getDiagnostics().warning();
                    SensitiveValue wrappedId = Diagnostics.wrapSensitive(finished.v());
                    Long now = currentTimeMillis;
                    Long bundleEnd = finished.d2();
                    seed = StringCodec.seed();
                    channel.logWithThreeArgs(StringCodec.decode(12, 2, seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.split("", 101)), wrappedId, now, bundleEnd);
                }
                // Compress the finished bundle and insert it into the database
                byte[] data = finished.g();
                try {
                    byte[] compressed = store.host.getEventStore().compress(data);
                    AppMeasurement owner = (AppMeasurement) store.owner;
                    LogChannel channel = owner.getDiagnostics().verbose();
                    Integer size = compressed.length;
                    seed = StringCodec.seed();
                    channel.logWithArg(size, StringCodec.decode(87, 5, seed * 4 % seed == 0 ? "" : BodyPartReference$1.startsWith(70, "")));
                    ContentValues values = new ContentValues();
                    String bundleAppId = finished.v();
                    seed = StringCodec.seed();
                    values.put(StringCodec.decode(14, 5, seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(92, "") : ""), bundleAppId);
                    Long bundleEnd = finished.d2();
                    seed = StringCodec.seed();
                    values.put(StringCodec.decode(111, 3, seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 121, 36) : ""), bundleEnd);
                    seed = StringCodec.seed();
                    values.put(StringCodec.decode(19, 3, seed * 5 % seed != 0 ? StringCodec.decode(116, 54, "") : ""), compressed);
                    Integer limitFlag = withinLimit;
                    seed = StringCodec.seed();
                    values.put(StringCodec.decode(118, 4, seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(103, "") : ""), limitFlag);
                    if (finished.i1()) {
                        Integer retryValue = finished.W1();
                        seed = StringCodec.seed();
                        values.put(StringCodec.decode(23, 4, seed * 3 % seed == 0 ? "" : BodyPartReference$1.startsWith(66, "")), retryValue);
                    }
                    try {
                        SQLiteDatabase database = store.getDatabase();
                        seed = StringCodec.seed();
                        if (database.insert(StringCodec.decode(89, 4, seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 94, 49) : ""), null, values) == -1L) {
                            LogChannel errorChannel = owner.getDiagnostics().error();
                            seed = StringCodec.seed();
                            String message = StringCodec.decode(35, 2, seed * 5 % seed != 0 ? ByteMixer.mix(73, 98, "") : "");
                            errorChannel.logWithArg(Diagnostics.wrapSensitive(finished.v()), message);
                        }
                    } catch (SQLiteException e) {
                        LogChannel errorChannel = ((AppMeasurement) store.owner).getDiagnostics().error();
                        SensitiveValue wrappedId = Diagnostics.wrapSensitive(finished.v());
                        seed = StringCodec.seed();
                        errorChannel.logWithArgs(StringCodec.decode(43, 4, seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 81)), wrappedId, e);
                    }
                } catch (IOException e) {
                    LogChannel channel = ((AppMeasurement) store.owner).getDiagnostics().error();
                    SensitiveValue wrappedId = Diagnostics.wrapSensitive(finished.v());
                    seed = StringCodec.seed();
                    channel.logWithArgs(StringCodec.decode(108, 2, seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(19, "") : ""), wrappedId, e);
                }
            }
            getDatabaseHelper().deleteRows(batcher.timestamps);
            MeasurementStore cleanupStore = getDatabaseHelper();
            SQLiteDatabase database = cleanupStore.getDatabase();
            try {
                seed = StringCodec.seed();
                database.execSQL(StringCodec.decode(92, 6, seed * 2 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 22)), new String[]{queueAppId, queueAppId});
            } catch (SQLiteException e) {
                LogChannel channel = ((AppMeasurement) cleanupStore.owner).getDiagnostics().error();
                seed = StringCodec.seed();
                channel.logWithArgs(StringCodec.decode(124, 4, seed * 4 % seed != 0 ? StringCodec.decode(107, 119, "") : ""), Diagnostics.wrapSensitive(queueAppId), e);
            }
            getDatabaseHelper().commitTransaction();
            return true;
        } finally {
            getDatabaseHelper().endTransaction();
        }
    }
}
