package measurement;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.A2_2;
import com.google.android.gms.internal.measurement.C2_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import codec.XorText;
import text.CharShifter;
import upload.UploadCallback;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppContext2 implements ServiceContext {
    public ServiceLifecycle lifecycle;
    public ServiceSession session;
    public ServicePreferences preferences;
    public boolean started;
    public int pendingJobs;
    public boolean uploading;
    public FileChannel channel;
    public final ServiceMonitor monitor = new ServiceMonitor(this);
    public final MeasurementRuntime runtime;
    public final UploadEndpointResolver endpointResolver;
    public final MeasurementUtils eventStore2;
    public final NetworkUploader uploader;

    // Reads the queued bundles of an app, merges the compatible ones into one batch and starts its upload.
    public final void uploadBundles(long now, String appId) {
        int maxBundles = getFlags().getInt(appId, SettingsRegistry.maxBundlesPerBatch);
        int maxBytes = Math.max(0, getFlags().getInt(appId, SettingsRegistry.maxBatchSizeBytes));
        MeasurementStore store = getDatabaseHelper();
        MeasurementRuntime storeRuntime = (MeasurementRuntime) store.host;
        store.checkOnWorkerThread();
        store.checkInitialized();
        Preconditions.checkArgument(maxBundles > 0);
        Preconditions.checkArgument(maxBytes > 0);
        Preconditions.checkNotEmpty(appId);
        List list;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = store.getDatabase();
            int seed = StringDecoder.seed();
            String table = StringDecoder.decode(68, 2,
                    seed * 2 % seed != 0 ? DVCSConstructionException$1.toString(117, "") : "");
            int seed1 = StringDecoder.seed();
            String rowIdColumn = StringDecoder.decode(9, 2,
                    seed1 * 5 % seed1 != 0 ? StringDecoder.decode(107, 10, "") : "");
            int seed2 = StringDecoder.seed();
            String dataColumn = StringDecoder.decode(46, 5,
                    seed2 * 2 % seed2 == 0 ? "" : SecP192K1Field$1.endsWith("", 58, 50));
            int seed3 = StringDecoder.seed();
            String retryKey = seed3 * 2 % seed3 != 0 ? XorText.apply(31, 65, "") : "";
            String retryColumn = StringDecoder.decode(48, 2, retryKey);
            String[] columns = {rowIdColumn, dataColumn, retryColumn};
            int seed4 = StringDecoder.seed();
            String selection = StringDecoder.decode(65, 3,
                    seed4 * 2 % seed4 == 0 ? "" : SecP192K1Field$1.endsWith("", 83, 126));
            String[] selectionArgs = {appId};
            int seed5 = StringDecoder.seed();
            cursor = database.query(table, columns, selection, selectionArgs, null, null,
                    StringDecoder.decode(88, 4,
                            seed5 * 4 % seed5 != 0 ? BodyPartReference$1.startsWith(18, "") : ""),
                    String.valueOf(maxBundles));
            if (!cursor.moveToFirst()) {
                list = Collections.EMPTY_LIST;
            } else {
                ArrayList list1 = new ArrayList<>();
                int totalBytes = 0;
                do {
                    long rowId = cursor.getLong(0);
                    byte[] data;
                    try {
                        byte[] blob = cursor.getBlob(1);
                        ServiceComponent component = store.service.getEventStore();
                        try {
                            ByteArrayInputStream input = new ByteArrayInputStream(blob);
                            GZIPInputStream gzip = new GZIPInputStream(input);
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = gzip.read(buffer);
                                if (read <= 0) {
                                    gzip.close();
                                    input.close();
                                    data = output.toByteArray();
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                        } catch (IOException e) {
                            LogStream logger = ((MeasurementRuntime) component.host).getDiagnostics().getErrorLogger();
                            int seed6 = StringDecoder.seed();
                            logger.logWithArg(e,
                                    StringDecoder.decode(67, 1,
                                            seed6 * 4 % seed6 != 0
                                                    ? DVCSConstructionException$1.toString(118, "")
                                                    : ""));
                            throw e;
                        }
                    } catch (IOException e) {
                        LogStream logger = storeRuntime.getDiagnostics().getErrorLogger();
                        int seed6 = StringDecoder.seed();
                        logger.logWithArgs(StringDecoder.decode(69, 2,
                                        seed6 * 4 % seed6 != 0 ? StringDecoder.decode(58, 84, "") : ""),
                                AppLogger.wrapSensitive(appId), e);
                        continue;
                    }
                    // The batch is full once another bundle would exceed the byte limit.
                    if (!list1.isEmpty() && data.length + totalBytes > maxBytes) {
                        break;
                    }
                    W3_2 builder;
                    try {
                        builder = (l2_2) MeasurementUtils.mergeFrom(m2_2.o2(), data);
                    } catch (IOException e) {
                        LogStream logger = storeRuntime.getDiagnostics().getErrorLogger();
                        int seed6 = StringDecoder.seed();
                        logger.logWithArgs(StringDecoder.decode(35, 5,
                                        seed6 * 3 % seed6 != 0 ? StringDecoder.decode(76, 83, "") : ""),
                                AppLogger.wrapSensitive(appId), e);
                        continue;
                    }
                    if (!list1.isEmpty()) {
                        // Only bundles that match the first one may share the batch.
                        m2_2 first = (m2_2) ((Pair) list1.get(0)).first;
                        m2_2 current = (m2_2) builder.l();
                        if (!first.A().equals(current.A())
                                || !first.z().equals(current.z()) || (first.K1()
                                != current.K1() || !first.B().equals(current.B()))) {
                            break;
                        }
                        long firstValue = -1L;
                        for (C2_2 property : (Iterable<C2_2>) first.O()) {
                            int seed6 = StringDecoder.seed();
                            String key;
                            if (seed6 * 5 % seed6 == 0) {
                                key = "";
                            } else {
                                key = BodyPartReference$1.startsWith(74, "");
                            }
                            if (StringDecoder.decode(15, 4, key).equals(property.w())) {
                                firstValue = property.t();
                                break;
                            }
                        }
                        long currentValue = -1L;
                        for (C2_2 property : (Iterable<C2_2>) current.O()) {
                            int seed6 = StringDecoder.seed();
                            if (StringDecoder.decode(2, 4,
                                            seed6 * 3 % seed6 == 0 ? ""
                                                    : HashSP800DRBG$1.split("", 16))
                                    .equals(property.w())) {
                                currentValue = property.t();
                                break;
                            }
                        }
                        if (firstValue != currentValue) {
                            break;
                        }
                    }
                    if (!cursor.isNull(2)) {
                        int retryCount = cursor.getInt(2);
                        builder.n();
                        m2_2.y1((m2_2) builder.b, retryCount);
                    }
                    totalBytes += data.length;
                    list1.add(Pair.create((m2_2) builder.l(), Long.valueOf(rowId)));
                } while (cursor.moveToNext() && totalBytes <= maxBytes);
                list = list1;
            }
        } catch (SQLiteException e) {
            LogStream logger = storeRuntime.getDiagnostics().getErrorLogger();
            int seed = StringDecoder.seed();
            logger.logWithArgs(StringDecoder.decode(9, 4,
                    seed * 5 % seed != 0 ? XorText.apply(89, 114, "")
                            : ""), AppLogger.wrapSensitive(appId), e);
            list = Collections.EMPTY_LIST;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!list.isEmpty()) {
            if (getConsentSettings(appId).isGranted(ConsentType.AD_STORAGE)) {
                // Cut the batch where the app instance id changes.
                String instanceId = null;
                for (Object item : list) {
                    m2_2 first = (m2_2) ((Pair) item).first;
                    if (!first.J().isEmpty()) {
                        instanceId = first.J();
                        break;
                    }
                }
                if (instanceId != null) {
                    for (int index = 0; index < list.size(); index++) {
                        m2_2 first = (m2_2) ((Pair) list.get(index)).first;
                        if (!first.J().isEmpty() && !first.J().equals(instanceId)) {
                            list = list.subList(0, index);
                            break;
                        }
                    }
                }
            }
            W3_2 batchBuilder = k2_2.s();
            int size = list.size();
            int capacity = list.size();
            ArrayList rowIds = new ArrayList<>(capacity);
            int keepAdId = getFlags().allowsAdvertisingId(appId) && getConsentSettings(appId).isGranted(ConsentType.AD_STORAGE) ? 1 : 0;
            boolean adStorageGranted = getConsentSettings(appId).isGranted(ConsentType.AD_STORAGE);
            boolean analyticsStorageGranted = getConsentSettings(appId).isGranted(ConsentType.ANALYTICS_STORAGE);
            v6_2 phenotypeFlags = (v6_2) u6_2.b.a.a;
            boolean preserveField = getFlags().getBoolean(appId, SettingsRegistry.preserveExtraFieldFlag);
            UploadEndpointResolver resolver = endpointResolver;
            UploadTarget target = resolver.resolve(appId);
            UploadMode mode = target.mode;
            for (int i = 0; i < size; i++) {
                l2_2 bundle = (l2_2) ((m2_2) ((Pair) list.get(i)).first)
                        .i();
                rowIds.add((Long) ((Pair) list.get(i)).second);
                getFlags().refresh();
                bundle.J();
                bundle.n();
                m2_2.F1((m2_2) bundle.b, now);
                bundle.a0();
                if (keepAdId == 0) {
                    bundle.n();
                    m2_2.z0((m2_2) bundle.b);
                }
                if (!adStorageGranted) {
                    bundle.n();
                    m2_2.F0((m2_2) bundle.b);
                    bundle.n();
                    m2_2.C0((m2_2) bundle.b);
                }
                if (!analyticsStorageGranted) {
                    bundle.n();
                    m2_2.w0((m2_2) bundle.b);
                }
                populateSettings(bundle, appId);
                if (!preserveField) {
                    bundle.n();
                    m2_2.G0((m2_2) bundle.b);
                }
                if (!analyticsStorageGranted) {
                    bundle.n();
                    m2_2.x0((m2_2) bundle.b);
                }
                String groupId = ((m2_2) bundle.b).J();
                boolean readParams = TextUtils.isEmpty(groupId);
                if (!readParams) {
                    int seed = StringDecoder.seed();
                    String key;
                    if (seed * 4 % seed == 0) {
                        key = "";
                    } else {
                        key = CharShifter.shift(94, 69, "");
                    }
                    readParams = groupId.equals(StringDecoder.decode(75, 5, key));
                }
                if (readParams) {
                    List params = bundle.M();
                    ArrayList paramsCopy = new ArrayList<>(params);
                    Iterator iterator = paramsCopy.iterator();
                    Long firstFlag = null;
                    Long secondFlag = null;
                    int updateFlags = 0;
                    int removed = 0;
                    while (iterator.hasNext()) {
                        b2_2 param = (b2_2) iterator.next();
                        String name = param.x();
                        int seed = StringDecoder.seed();
                        String key;
                        if (seed * 5 % seed != 0) {
                            key = SignerLocation$1.lastIndexOf("", 49);
                        } else {
                            key = "";
                        }
                        if (StringDecoder.decode(15, 4, key).equals(name)) {
                            iterator.remove();
                            updateFlags = 1;
                            removed = 1;
                            continue;
                        }
                        String otherName = param.x();
                        int seed1 = StringDecoder.seed();
                        if (StringDecoder.decode(111, 3,
                                        seed1 * 5 % seed1 == 0 ? ""
                                                : BodyPartReference$1.startsWith(76, ""))
                                .equals(otherName)) {
                            getEventStore();
                            int seed2 = StringDecoder.seed();
                            f2_2 firstValue = MeasurementUtils.findParam(param,
                                    StringDecoder.decode(16, 1,
                                            seed2 * 4 % seed2 == 0 ? ""
                                                    : CharShifter.shift(124, 59, "")));
                            if (firstValue != null) {
                                firstFlag = firstValue.u();
                            }
                            getEventStore();
                            int seed3 = StringDecoder.seed();
                            f2_2 secondValue = MeasurementUtils.findParam(param,
                                    StringDecoder.decode(52, 2,
                                            seed3 * 3 % seed3 != 0
                                                    ? SecP192K1Field$1.endsWith("", 24, 16)
                                                    : ""));
                            if (secondValue != null) {
                                secondFlag = secondValue.u();
                            }
                            updateFlags = 1;
                        }
                    }
                    if (removed != 0) {
                        bundle.n();
                        m2_2.A0((m2_2) bundle.b);
                        bundle.n();
                        m2_2.r0((m2_2) bundle.b, paramsCopy);
                    }
                    if (updateFlags != 0) {
                        updateUserFlags(bundle.L(), true, firstFlag, secondFlag);
                    }
                }
                if (bundle.g0() != 0) {
                    if (getFlags().getBoolean(appId, SettingsRegistry.bundleHashFlag)) {
                        byte[] bytes = ((m2_2) bundle.l()).g();
                        bundle.E(getEventStore().computeHash(bytes));
                    }
                    if (getFlags().getBoolean(null, SettingsRegistry.clientUploadFlag)) {
                        A2_2 clientInfo = target.getClientInfo();
                        if (clientInfo != null) {
                            bundle.c0(clientInfo);
                        }
                    }
                    batchBuilder.n();
                    k2_2.z((k2_2) batchBuilder.b, (m2_2) bundle.l());
                }
            }
            if (((k2_2) batchBuilder.b).r() == 0) {
                setEventList(rowIds);
                handleBatchResponse(false, 204, null, null, appId, Collections.EMPTY_LIST);
                return;
            }
            k2_2 batch = (k2_2) batchBuilder.l();
            ArrayList extraUploads = new ArrayList<>();
            boolean clientMode = getFlags().getBoolean(null, SettingsRegistry.clientUploadFlag) && mode == UploadMode.SPLIT_CLIENT;
            if (mode == UploadMode.SPLIT || clientMode) {
                String uploadId = null;
                Iterator iterator = ((k2_2) batchBuilder.l()).x().iterator();
                while (iterator.hasNext()) {
                    if (((m2_2) iterator.next()).Z0()) {
                        uploadId = UUID.randomUUID().toString();
                        break;
                    }
                }
                k2_2 batchCopy = (k2_2) batchBuilder.l();
                getStore().assertOnWorkerThread();
                ensureInitialized();
                i2_2 splitBuilder = k2_2.t(batchCopy);
                if (!TextUtils.isEmpty(uploadId)) {
                    splitBuilder.n();
                    k2_2.C((k2_2) splitBuilder.b, uploadId);
                }
                String regionPrefix = getStore2().getRegionPrefix(appId);
                if (!TextUtils.isEmpty(regionPrefix)) {
                    splitBuilder.o(regionPrefix);
                }
                ArrayList strippedBundles = new ArrayList<>();
                for (m2_2 item : (List<m2_2>) batchCopy.x()) {
                    W3_2 itemBuilder = m2_2.r(item);
                    itemBuilder.n();
                    m2_2.z0((m2_2) itemBuilder.b);
                    strippedBundles.add((m2_2) itemBuilder.l());
                }
                splitBuilder.n();
                k2_2.A((k2_2) splitBuilder.b);
                splitBuilder.n();
                k2_2.y((k2_2) splitBuilder.b, strippedBundles);
                RemoteFlagReader flags = getFlags();
                ConfigFlag uploadIdFlag = SettingsRegistry.uploadIdLoggingFlag;
                if (flags.getBoolean(null, uploadIdFlag)) {
                    LogStream logger = getDiagnostics().getVerboseLogger();
                    String idText;
                    if (TextUtils.isEmpty(uploadId)) {
                        int seed = StringDecoder.seed();
                        idText = StringDecoder.decode(60, 2,
                                seed * 3 % seed == 0 ? ""
                                        : BodyPartReference$1.startsWith(1, ""));
                    } else {
                        idText = splitBuilder.p();
                    }
                    int seed = StringDecoder.seed();
                    logger.logWithArg(idText,
                            StringDecoder.decode(20, 3,
                                    seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 93)
                                            : ""));
                } else {
                    LogStream logger = getDiagnostics().getVerboseLogger();
                    int seed = StringDecoder.seed();
                    logger.log(StringDecoder.decode(8, 5,
                            seed * 3 % seed == 0 ? ""
                                    : CharShifter.shift(15, 53, "")));
                }
                batch = (k2_2) splitBuilder.l();
                if (!TextUtils.isEmpty(uploadId) && getFlags().getBoolean(null, uploadIdFlag)) {
                    // A second, minimal batch that only links the bundles to the upload id.
                    k2_2 sourceBatch = (k2_2) batchBuilder.l();
                    getStore().assertOnWorkerThread();
                    ensureInitialized();
                    W3_2 idBatchBuilder = k2_2.s();
                    LogStream logger = getDiagnostics().getVerboseLogger();
                    int seed = StringDecoder.seed();
                    logger.logWithArg(uploadId,
                            StringDecoder.decode(90, 4,
                                    seed * 2 % seed == 0
                                            ? ""
                                            : BodyPartReference$1.startsWith(58, "")));
                    idBatchBuilder.n();
                    k2_2.C((k2_2) idBatchBuilder.b, uploadId);
                    for (m2_2 item : (List<m2_2>) sourceBatch.x()) {
                        W3_2 itemBuilder = m2_2.o2();
                        String itemKey = item.D();
                        itemBuilder.n();
                        m2_2.f0((m2_2) itemBuilder.b, itemKey);
                        int itemValue = item.T1();
                        itemBuilder.n();
                        m2_2.c0((m2_2) itemBuilder.b, itemValue);
                        idBatchBuilder.n();
                        k2_2.z((k2_2) idBatchBuilder.b, (m2_2) itemBuilder.l());
                    }
                    k2_2 idBatch = (k2_2) idBatchBuilder.l();
                    String prefix = resolver.service.getStore2().getRegionPrefix(appId);
                    UploadTarget idTarget;
                    if (!TextUtils.isEmpty(prefix)) {
                        Uri uri = Uri.parse((String) SettingsRegistry.uploadUrl.get(null));
                        Uri.Builder builder = uri.buildUpon();
                        builder.authority(prefix + "" + uri.getAuthority());
                        String url = builder.build().toString();
                        UploadMode idMode = clientMode ? UploadMode.DEFAULT_CLIENT : UploadMode.DEFAULT;
                        Map map = Collections.EMPTY_MAP;
                        idTarget = new UploadTarget(url, map, idMode, null);
                    } else {
                        String url = (String) SettingsRegistry.uploadUrl.get(null);
                        UploadMode idMode = clientMode ? UploadMode.DEFAULT_CLIENT : UploadMode.DEFAULT;
                        Map map = Collections.EMPTY_MAP;
                        idTarget = new UploadTarget(url, map, idMode, null);
                    }
                    extraUploads.add(Pair.create(idBatch, idTarget));
                }
                if (clientMode) {
                    // The app uploads the batch itself; it is handed over and the app is notified.
                    W3_2 clientBuilder = (i2_2) batch.i();
                    for (int index = 0; index < batch.r(); index++) {
                        l2_2 bundle = (l2_2) batch.u(index)
                                .i();
                        bundle.p();
                        bundle.C(now);
                        clientBuilder.n();
                        k2_2.B((k2_2) clientBuilder.b,
                                index, (m2_2) bundle.l());
                    }
                    extraUploads.add(Pair.create((k2_2) clientBuilder.l(), target));
                    setEventList(rowIds);
                    handleBatchResponse(false, 204, null, null, appId, extraUploads);
                    if (isWithinCooldown(appId, target.getUrl())) {
                        LogStream logger = getDiagnostics().getVerboseLogger();
                        int seed = StringDecoder.seed();
                        logger.logWithArg(appId, StringDecoder.decode(36, 2,
                                seed * 2 % seed != 0
                                        ? CharShifter.shift(95, 53, "")
                                        : ""));
                        Intent intent = new Intent();
                        int seed1 = StringDecoder.seed();
                        intent.setAction(StringDecoder.decode(107, 4,
                                seed1 * 4 % seed1 != 0
                                        ? ProtoText.valueOf("", 39, 124)
                                        : ""));
                        intent.setPackage(appId);
                        Context context = runtime.getContext();
                        if (Build.VERSION.SDK_INT < 34) {
                            context.sendBroadcast(intent);
                            return;
                        }
                        BroadcastSender.send(context, intent, BroadcastOptionsHelper.apply(BroadcastOptions.makeBasic()).toBundle());
                    }
                    return;
                }
            }
            boolean checkNetwork = getFlags().getBoolean(null, SettingsRegistry.networkCheckFlag);
            NetworkUploader networkUploader = this.uploader;
            if (checkNetwork) {
                assertInitialized(networkUploader);
                if (!networkUploader.isNetworkConnected()) {
                    return;
                }
            }
            String debugText = Log.isLoggable(getDiagnostics().getLogTag(), 2) ? getEventStore().toDebugString(batch) : null;
            getEventStore();
            byte[] bytes = batch.g();
            setEventList(rowIds);
            preferences.lastUploadTime.set(now);
            LogStream logger = getDiagnostics().getVerboseLogger();
            Integer byteCount = bytes.length;
            int seed = StringDecoder.seed();
            logger.logWithThreeArgs(StringDecoder.decode(90, 5,
                    seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(78, "")
                            : ""), appId, byteCount, debugText);
            uploading = true;
            assertInitialized(networkUploader);
            networkUploader.upload(appId, target, batch, new UploadCallback(this, appId, extraUploads));
        }
    }
}
