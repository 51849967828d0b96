package app.measurement;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import java.util.HashMap;
import java.util.List;

import app.security.AppConfigUtils;
import app.verify.HashTables;
import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppContext2 implements ServiceContext
{

    public final UploadRunnable2 handler = new UploadRunnable2(this);
    public final AppContext appContext;
    public DatabaseHelper database;
    public BackoffState advertisingIdManager;
    public final Compressor eventStore2;
    public long lastUploadTime;
    public final Preferences executor;
    public long nextRetryTime;
    public boolean inProgress;
    public final DatabaseAccess appStore;
    public TaskExecutor executor2;
    public final HashMap callbacks;

    public boolean appDisabled;
    public boolean initialized;

    public ImageCallback listener;

    public final void sendEvent(String name)
    {
        ServiceGuard.verify(this);

        inProgress = true;

        try
        {
            Boolean enabled = this.appContext.getRemoteService().enabled;
            if (enabled == null)
            {
                int seed = SecP192K1Field$1.endsWith();
                this.getDiagnostics().warnLogger.log(SecP192K1Field$1.endsWith(seed * 5 % seed != 0 ? StringDecoder.decode(98, 47, "") : "", 1, 43));
            }
            else
            {
                if (enabled)
                {
                    int seed = SecP192K1Field$1.endsWith();
                    this.getDiagnostics().errorLogger.log(SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 7, 2), 5, 95));
                }
                else
                {
                    if (this.lastUploadTime > 0L)
                    {
                        this.scheduleSync();
                    }
                    else
                    {
                        Preferences preferences = this.executor;
                        assertInitialized(preferences);
                        if (!preferences.isAvailable())
                        {
                            int seed = SecP192K1Field$1.endsWith();
                            this.getDiagnostics().verboseLogger.log(SecP192K1Field$1.endsWith(seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 24) : "", 1, 121));
                            this.scheduleSync();
                        }
                        else
                        {
                            DatabaseHelper registry = this.database;
                            assertInitialized(registry);
                            if (!registry.isRegistered(name))
                            {
                                int seed = SecP192K1Field$1.endsWith();
                                this.getDiagnostics().verboseLogger.logWithArg(name, SecP192K1Field$1.endsWith(seed * 3 % seed != 0 ? AppConfigUtils.xorShiftText(4, 70, "") : "", 4, 106));
                            }
                            else
                            {
                                DatabaseHelper recordSource = this.database;
                                assertInitialized(recordSource);
                                Attachment attachment = recordSource.getEventRecord(name);
                                if (attachment != null)
                                {
                                    k2_2 event = attachment.payload;
                                    int seed = SecP192K1Field$1.endsWith();
                                    this.getDiagnostics().verboseLogger.logWithThreeArgs(SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? XorStrings.valueOf("", 101, 19) : "", 2, 20), name, attachment.kind, attachment.address);
                                    byte[] eventBytes = event.g();
                                    if (Log.isLoggable(this.getDiagnostics().getLogTag(), 2))
                                    {
                                        Compressor compressor = this.eventStore2;
                                        assertInitialized(compressor);
                                        String eventString = compressor.toProtoString(event);
                                        int logSeed = SecP192K1Field$1.endsWith();
                                        this.getDiagnostics().verboseLogger.logWithThreeArgs(SecP192K1Field$1.endsWith(logSeed * 3 % logSeed != 0 ? StringDecoder.decode(42, 62, "") : "", 5, 85), name, eventBytes.length, eventString);
                                    }

                                    this.appDisabled = true;
                                    Preferences sender = this.executor;
                                    assertInitialized(sender);
                                    EventEntry2 eventEntry = new EventEntry2(attachment.address, attachment.properties, attachment.kind, null);

                                    NetworkResponseHandler responseHandler = new NetworkResponseHandler(this, name, attachment);
                                    sender.send(name, eventEntry, event, responseHandler);
                                }
                            }
                        }
                    }
                }
            }
        }
        finally
        {
            this.inProgress = false;
            this.runPendingTasks();
        }
    }

    @Override
    public final HashTables getScheduler()
    {
        return this.appContext.taskExecutor;
    }

    public final void putTruncatedParams(String eventName, e2_2 event, Bundle bundle, String appId)
    {
        // Parameters in this list are never cut or removed
        int seed = XorStrings.valueOf();
        String firstName = XorStrings.valueOf(seed * 5 % seed == 0 ? "" : ConstantTable.xorChars(32, 106, ""), 90, 5);
        seed = XorStrings.valueOf();
        String secondName = XorStrings.valueOf(seed * 3 % seed != 0 ? XorStrings.valueOf("", 40, 31) : "", 65, 2);
        seed = XorStrings.valueOf();
        String thirdName = XorStrings.valueOf(seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(40, "") : "", 97, 2);
        seed = XorStrings.valueOf();
        List preservedEventParams = CollectionUtils.listOf(new String[]{firstName, secondName, thirdName, XorStrings.valueOf(seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 92), 73, 5)});

        long bundleMaxLength;

        if ((BundleHelper.isPrefixedName(((f2_2) event.b).w())) || BundleHelper.isPrefixedName(eventName))
        {
            bundleMaxLength = getFlags().evalInt(appId, SettingsRegistry.paramLengthLimit);
            bundleMaxLength = Math.min(bundleMaxLength, 500);
            bundleMaxLength = Math.max(bundleMaxLength, 100);
            bundleMaxLength = Math.max(bundleMaxLength, 256);
        }
        else
        {
            bundleMaxLength = getFlags().evalInt(appId, SettingsRegistry.paramLengthLimit);
            bundleMaxLength = Math.min(bundleMaxLength, 500);
            bundleMaxLength = Math.max(bundleMaxLength, 100);
        }

        long bundleLength = ((f2_2) event.b).x().codePointCount(0, ((f2_2) event.b).x().length());

        getUtils();
        String paramName = ((f2_2) event.b).w();
        getFlags();
        String truncatedParamName = BundleHelper.truncateString(40, paramName, true);

        if (bundleLength > bundleMaxLength)
        {
            if (!preservedEventParams.contains(((f2_2) event.b).w()))
            {
                String currentName = ((f2_2) event.b).w();
                seed = XorStrings.valueOf();
                if (XorStrings.valueOf(seed * 4 % seed != 0 ? SignerLocation$1.lastIndexOf("", 12) : "", 48, 2).equals(currentName))
                {
                    getUtils();
                    String paramValue = ((f2_2) event.b).x();
                    String truncatedValue = BundleHelper.truncateString(Math.max(Math.max(Math.min(getFlags().evalInt(appId, SettingsRegistry.paramLengthLimit), 500), 100), 256), paramValue, true);
                    seed = XorStrings.valueOf();
                    bundle.putString(XorStrings.valueOf(seed * 5 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 25, 39), 48, 4), truncatedValue);
                }
                else
                {
                    seed = XorStrings.valueOf();
                    this.getDiagnostics().warnRedactedLogger.logWithTwoArgs(XorStrings.valueOf(seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 71, 33), 90, 2), truncatedParamName, bundleLength);

                    seed = XorStrings.valueOf();
                    if ((bundle.getLong(XorStrings.valueOf(seed * 3 % seed == 0 ? "" : XorStrings.valueOf("", 78, 70), 117, 4)) == 0L))
                    {
                        seed = XorStrings.valueOf();
                        bundle.putLong(XorStrings.valueOf(seed * 2 % seed != 0 ? XorStrings.valueOf("", 43, 43) : "", 115, 5), 4L);
                        seed = XorStrings.valueOf();
                        if ((null == bundle.getString(XorStrings.valueOf(seed * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 95), 87, 1))))
                        {
                            seed = XorStrings.valueOf();
                            bundle.putString(XorStrings.valueOf(seed * 4 % seed == 0 ? "" : BodyPartReference$1.startsWith(110, ""), 82, 3), truncatedParamName);
                            seed = XorStrings.valueOf();
                            bundle.putLong(XorStrings.valueOf(seed * 3 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 49, 57), 75, 5), bundleLength);
                        }
                    }
                    bundle.remove(((f2_2) event.b).w());
                }
            }
        }
    }

    @Override
    public final LoggerHolder getDiagnostics()
    {
        AppContext appContext = this.appContext;

        LoggerHolder logger = Preconditions.checkNotNull(appContext).logger;
        AppContext.checkInitialized(logger);
        return logger;
    }
}
