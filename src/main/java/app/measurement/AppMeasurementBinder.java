/*
 * Implements the service side of a measurement binder interface: each incoming call checks its
 * arguments and, for most methods, the calling package, then hands the real work to a task object
 * run on the shared store's threads. Caller checks go through verifyCallingPackage, which binds
 * the first package proven to belong to the calling uid into callingPackage and rejects any later
 * call naming a different package. Fire-and-forget calls go through runOnWorkerThread or
 * dispatchTask, while query calls submit a FutureTask and block on it, turning failures into a
 * logged default result. The mutable state shared across calls is callingPackage and the cached
 * callerVerified answer.
 */
package app.measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.UidVerifier;

import app.codec6.TextCodecs;
import app.security.AppConfigUtils;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppMeasurementBinder extends MeasurementServiceStub {
    /**
     * Shared measurement context that supplies the store, diagnostics loggers, flags, clock and
     * app context used by every method.
     */
    public final AppContext2 appMeasurement;
    /**
     * Package bound to this binder on the first call whose calling uid owns the named package;
     * once set it is never reassigned, so every later check compares against it.
     */
    public String callingPackage;
    /**
     * Cached result of the trusted-caller test in verifyCallingPackage; null until the first call
     * with allowTrusted set, then reused by every later such call on this instance.
     */
    public Boolean callerVerified;

    public AppMeasurementBinder(AppContext2 appContext2) {
        super(stubName());
        Preconditions.checkNotNull(appContext2);
        this.appMeasurement = appContext2;
        // Starts unbound so the first verified call can claim the package.
        this.callingPackage = null;
    }

    // Evaluated in a helper so that the lookup can run before the super constructor
    private static String stubName() {
        int key = TextCodecs.DecryptingIdSource.randomInt();
        return TextCodecs.DecryptingIdSource.decryptString(74, 5, key * 2 % key != 0 ? TextDecoder.decode(17, 41, "") : "");
    }

    /**
     * Runs the task inline when the store reports the main thread, otherwise posts it with
     * postToBackground.
     */
    public final void runOnWorkerThread(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        if (this.appMeasurement.getStore().isOnMainThread()) {
            runnable.run();
        } else {
            this.appMeasurement.getStore().postToBackground(runnable);
        }
    }

    /**
     * Same inline-or-post choice as runOnWorkerThread, but the off-thread path uses
     * postToForeground instead.
     */
    public final void dispatchTask(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        if (this.appMeasurement.getStore().isOnMainThread()) {
            runnable.run();
        } else {
            this.appMeasurement.getStore().postToForeground(runnable);
        }
    }

    /**
     * Full caller check used by most entry points: a non-empty package name, package verification
     * with no trusted-caller bypass, then checkAppIds on the metadata's gmpAppId and deviceModel.
     */
    public final void validateCaller(AppMetadata2 appMetadata) {
        Preconditions.checkNotNull(appMetadata);
        String packageName = appMetadata.packageName;
        Preconditions.checkNotEmpty(packageName);
        verifyCallingPackage(packageName, false);
        this.appMeasurement.getUtils().checkAppIds(appMetadata.gmpAppId, appMetadata.deviceModel);
    }

    /**
     * Throws SecurityException unless packageName belongs to this binder's bound caller; with
     * allowTrusted, an accepted trusted caller skips the package match entirely.
     */
    public final void verifyCallingPackage(String packageName, boolean allowTrusted) {
        // An empty or null name is logged and rejected here, outside the try block, so it is not
        // logged a second time by the catch below.
        if (TextUtils.isEmpty(packageName)) {
            int key = TextCodecs.DecryptingIdSource.randomInt();
            this.appMeasurement.getDiagnostics().errorLogger.log(TextCodecs.DecryptingIdSource.decryptString(22, 5, key * 4 % key == 0 ? "" : ConfigurationProcessor.xorChars(107, 47, "")));
            int throwKey = TextCodecs.DecryptingIdSource.randomInt();
            throw new SecurityException(TextCodecs.DecryptingIdSource.decryptString(93, 3, throwKey * 3 % throwKey == 0 ? "" : XorStrings.valueOf("", 90, 86)));
        }
        try {
            if (allowTrusted) {
                // The trusted test is evaluated once: it passes if callingPackage equals a fixed
                // name, or the calling uid is the Google Play services uid, or the uid is
                // Google-signed. Whatever callingPackage held at that moment decides the first
                // clause for good.
                if (this.callerVerified == null) {
                    int key = TextCodecs.DecryptingIdSource.randomInt();
                    this.callerVerified = Boolean.valueOf(TextCodecs.DecryptingIdSource.decryptString(29, 5, key * 5 % key != 0 ? SignerLocation$1.lastIndexOf("", 103) : "").equals(this.callingPackage) || UidVerifier.isGooglePlayServicesUid(this.appMeasurement.appContext.context, Binder.getCallingUid()) || GoogleSignatureVerifier.getInstance(this.appMeasurement.appContext.context).isUidGoogleSigned(Binder.getCallingUid()));
                }
                if (this.callerVerified.booleanValue()) {
                    return;
                }
            }
            // Binding happens only while unbound and only if the calling uid owns the name.
            // Example: the first call names a package the uid owns, so it is stored and the
            // equality below passes; a later call naming another package fails the equality and is
            // rejected.
            if (this.callingPackage == null && GooglePlayServicesUtilLight.uidHasPackageName(this.appMeasurement.appContext.context, Binder.getCallingUid(), packageName)) {
                this.callingPackage = packageName;
            }
            // If the first call's uid did not own the name, callingPackage stays null and this
            // comparison fails, so the call is rejected.
            if (!packageName.equals(this.callingPackage)) {
                int key = TextCodecs.DecryptingIdSource.randomInt();
                throw new SecurityException(String.format(TextCodecs.DecryptingIdSource.decryptString(2, 1, key * 5 % key != 0 ? DVCSConstructionException$1.toString(4, "") : ""), packageName));
            }
        } catch (SecurityException securityException) {
            // Every rejection inside the try is logged with the wrapped package name and then
            // rethrown unchanged to the binder caller.
            int key = TextCodecs.DecryptingIdSource.randomInt();
            this.appMeasurement.getDiagnostics().errorLogger.logWithArg(AppLogger.wrapSensitive(packageName), TextCodecs.DecryptingIdSource.decryptString(79, 3, key * 3 % key != 0 ? DVCSConstructionException$1.toString(29, "") : ""));
            throw securityException;
        }
    }

    /**
     * Skips caller verification; lockAndVerifyVersion has to run before processBatch handles the
     * event.
     */
    public final void storeEventDirect(EventParcel event, AppMetadata2 appMetadata) {
        this.appMeasurement.lockAndVerifyVersion();
        this.appMeasurement.processBatch(event, appMetadata);
    }

    @Override
    public final void beginSession(AppMetadata2 appMetadata) {
        // These three session calls only check that packageName is non-empty and storeName is
        // non-null; they do not run validateCaller.
        Preconditions.checkNotEmpty(appMetadata.packageName);
        Preconditions.checkNotNull(appMetadata.storeName);
        runOnWorkerThread(new DispatchTask(this, appMetadata));
    }

    @Override
    public final void clearStorage(AppMetadata2 appMetadata) {
        Preconditions.checkNotEmpty(appMetadata.packageName);
        Preconditions.checkNotNull(appMetadata.storeName);
        runOnWorkerThread(new CallbackTask(this, appMetadata));
    }

    @Override
    public final void disconnectApp(AppMetadata2 appMetadata) {
        Preconditions.checkNotEmpty(appMetadata.packageName);
        Preconditions.checkNotNull(appMetadata.storeName);
        runOnWorkerThread(new DispatchTask2(this, appMetadata));
    }

    @Override
    public final ConsentParcel getAppInfo(AppMetadata2 appMetadata) {
        // Validation runs before the task is queued, so a rejected caller never reaches the store.
        validateCaller(appMetadata);
        String packageName = appMetadata.packageName;
        Preconditions.checkNotEmpty(packageName);
        FutureTask future = this.appMeasurement.getStore().submitPriority(new ConsentParcelTask(this, appMetadata));
        try {
            // Waits at most 10000 ms; a timeout, interrupt or task failure is logged and answered
            // with a ConsentParcel built from null instead of an exception.
            return (ConsentParcel) future.get(10000L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            int key = XorStrings.valueOf();
            this.appMeasurement.getDiagnostics().errorLogger.logWithTwoArgs(XorStrings.valueOf(key * 3 % key != 0 ? DVCSConstructionException$1.toString(25, "") : "", 12, 4), AppLogger.wrapSensitive(packageName), e);
            return new ConsentParcel(null);
        }
    }

    @Override
    public final String getAppIdentifier(AppMetadata2 appMetadata) {
        validateCaller(appMetadata);
        FutureTask future = this.appMeasurement.getStore().submit(new AppInstanceIdTask(this.appMeasurement, appMetadata));
        try {
            // Allows up to 30000 ms, and returns null rather than throwing when the wait or the
            // task fails.
            return (String) future.get(30000L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            int key = BodyPartReference$1.startsWith();
            this.appMeasurement.getDiagnostics().errorLogger.logWithTwoArgs(BodyPartReference$1.startsWith(2, key * 4 % key != 0 ? XorStrings.valueOf("", 43, 8) : ""), AppLogger.wrapSensitive(appMetadata.packageName), e);
            return null;
        }
    }

    @Override
    public final void resetSessionData(AppMetadata2 appMetadata) {
        validateCaller(appMetadata);
        dispatchTask(new UploadRunnable(this, appMetadata));
    }

    @Override
    public final List getConditionalEvents(String packageName, String origin, String name) {
        // Accepts trusted callers without a package match, and the wait below has no timeout; any
        // failure yields an empty list.
        verifyCallingPackage(packageName, true);
        FutureTask future = this.appMeasurement.getStore().submit(new RawValueFetchTask(this, packageName, origin, name));
        try {
            return (List) future.get();
        } catch (InterruptedException | ExecutionException e) {
            int key = HashSP800DRBG$1.split();
            this.appMeasurement.getDiagnostics().errorLogger.logWithArg(e, HashSP800DRBG$1.split(key * 2 % key != 0 ? DVCSConstructionException$1.toString(83, "") : "", 4));
            return Collections.emptyList();
        }
    }

    @Override
    public final void setConsent(AppMetadata2 appMetadata, BatchUploadStatus status) {
        // When the flag is off the call returns before validateCaller, so nothing is checked or
        // queued.
        if (!this.appMeasurement.getFlags().evalBoolean(null, SettingsRegistry.noCacheFlag))
            return;
        validateCaller(appMetadata);
        dispatchTask(new EventProcessingTask(this, appMetadata, status));
    }

    @Override
    public final void setEventWithOrigin(UserProperty userProperty, AppMetadata2 appMetadata) {
        Preconditions.checkNotNull(userProperty);
        validateCaller(appMetadata);
        dispatchTask(new EventDispatchRunnable(this, userProperty, appMetadata));
    }

    @Override
    public final void logConditionalEvent(ConditionalUserPropertyParcel parcel, AppMetadata2 appMetadata) {
        Preconditions.checkNotNull(parcel);
        Preconditions.checkNotNull(parcel.value);
        validateCaller(appMetadata);
        // A new parcel is built from the given one, and its origin is set to the validated package
        // name so the stored origin reflects the verified caller rather than the value sent in.
        ConditionalUserPropertyParcel conditionalUserPropertyParcel = new ConditionalUserPropertyParcel(parcel);
        conditionalUserPropertyParcel.origin = appMetadata.packageName;
        dispatchTask(new ConditionalDispatchTask(this, conditionalUserPropertyParcel, appMetadata));
    }

    @Override
    public final void logEvent(String origin, long timestamp, String name, String value) {
        // No caller validation here; the arguments are passed to EventLogTask as name, value,
        // origin, timestamp.
        dispatchTask(new EventLogTask(this, name, value, origin, timestamp));
    }

    @Override
    public final void logBundle(AppMetadata2 appMetadata, Bundle bundle) {
        validateCaller(appMetadata);
        String packageName = appMetadata.packageName;
        Preconditions.checkNotNull(packageName);
        dispatchTask(new EventInsertTask(this, bundle, packageName, appMetadata));
    }

    @Override
    public final void registerCallback(AppMetadata2 appMetadata, Bundle bundle, ReplyCallback callback) {
        validateCaller(appMetadata);
        String packageName = Preconditions.checkNotNull(appMetadata.packageName);
        // Posted with postToForeground directly rather than through dispatchTask, so it is never
        // run inline even on the main thread.
        this.appMeasurement.getStore().postToForeground(new ReplyTask(this, appMetadata, bundle, callback, packageName));
    }

    @Override
    public final void endSession(AppMetadata2 appMetadata) {
        validateCaller(appMetadata);
        dispatchTask(new RegisterAppTask(this, appMetadata));
    }

    @Override
    public final void uploadEvent(EventParcel event, AppMetadata2 appMetadata) {
        Preconditions.checkNotNull(event);
        validateCaller(appMetadata);
        dispatchTask(new EventUploadTask2(this, event, appMetadata));
    }

    @Override
    public final List getUserProperties(String origin, String name, boolean includePrefixed, AppMetadata2 appMetadata) {
        validateCaller(appMetadata);
        String packageName = appMetadata.packageName;
        Preconditions.checkNotNull(packageName);
        // Blocks without a timeout until the fetch finishes.
        FutureTask future = this.appMeasurement.getStore().submit(new StringFetchTask(this, packageName, origin, name));
        Exception exception;
        try {
            List list = (List) future.get();
            ArrayList arrayList = new ArrayList(list.size());
            for (UserProperty2 rawUserAttribute : (List<UserProperty2>) list) {
                // With includePrefixed true every entry is kept; otherwise entries whose text
                // isSpecialName reports true are dropped. Example: three entries with one special
                // name and includePrefixed false give a two-element result.
                if (includePrefixed || !MeasurementBundleHelper.isSpecialName(rawUserAttribute.text))
                    arrayList.add(new UserProperty(rawUserAttribute));
            }
            return arrayList;
        } catch (InterruptedException interruptedException) {
            // Both failure types are stored in one variable so a single logging path after the try
            // handles them.
            exception = interruptedException;
        } catch (ExecutionException executionException) {
            exception = executionException;
        }
        int key = ConfigurationProcessor.randomId();
        this.appMeasurement.getDiagnostics().errorLogger.logWithTwoArgs(ConfigurationProcessor.xorChars(4, 97, key * 5 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 31)), AppLogger.wrapSensitive(packageName), exception);
        return Collections.emptyList();
    }

    @Override
    public final List getEventsForApp(String origin, String name, AppMetadata2 appMetadata) {
        // Same shape as getUserProperties, but the raw list from QueryCallable is returned without
        // filtering or conversion.
        validateCaller(appMetadata);
        String packageName = appMetadata.packageName;
        Preconditions.checkNotNull(packageName);
        FutureTask future = this.appMeasurement.getStore().submit(new QueryCallable(this, packageName, origin, name));
        try {
            return (List) future.get();
        } catch (InterruptedException | ExecutionException e) {
            int key = SignerLocation$1.lastIndexOf();
            this.appMeasurement.getDiagnostics().errorLogger.logWithArg(e, SignerLocation$1.lastIndexOf(key * 2 % key == 0 ? "" : BodyPartReference$1.startsWith(31, ""), 2));
            return Collections.emptyList();
        }
    }

    @Override
    public final List getUserPropertiesFiltered(String packageName, String origin, String name, boolean includePrefixed) {
        // Like getUserProperties, except the package comes straight from the argument and trusted
        // callers pass without a package match.
        verifyCallingPackage(packageName, true);
        FutureTask future = this.appMeasurement.getStore().submit(new EventListFetchTask(this, packageName, origin, name));
        Exception exception;
        try {
            List list = (List) future.get();
            ArrayList arrayList = new ArrayList(list.size());
            for (UserProperty2 rawUserAttribute : (List<UserProperty2>) list) {
                if (includePrefixed || !MeasurementBundleHelper.isSpecialName(rawUserAttribute.text))
                    arrayList.add(new UserProperty(rawUserAttribute));
            }
            return arrayList;
        } catch (InterruptedException interruptedException) {
            exception = interruptedException;
        } catch (ExecutionException executionException) {
            exception = executionException;
        }
        int key = AppConfigUtils.nextRandomKey();
        this.appMeasurement.getDiagnostics().errorLogger.logWithTwoArgs(AppConfigUtils.xorShiftText(23, 4, key * 2 % key == 0 ? "" : TextCodecs.DecryptingIdSource.decryptString(28, 6, "")), AppLogger.wrapSensitive(packageName), exception);
        return Collections.emptyList();
    }

    @Override
    public final byte[] getRawPayload(EventParcel event, String packageName) {
        Preconditions.checkNotEmpty(packageName);
        Preconditions.checkNotNull(event);
        // Emptiness and null checks run before verification so bad arguments fail fast with the
        // Preconditions exceptions.
        verifyCallingPackage(packageName, true);
        int key = BodyPartReference$1.startsWith();
        this.appMeasurement.getDiagnostics().debugLogger.logWithArg(this.appMeasurement.appContext.dispatcher.formatEventName(event.name), BodyPartReference$1.startsWith(5, key * 3 % key == 0 ? "" : AppConfigUtils.xorShiftText(15, 105, "")));
        // Clock nanoseconds divided by 1000000 give milliseconds; with start 5000 and end 5120,
        // 120 is logged as the elapsed time.
        long start = this.appMeasurement.getClock().nanoTime() / 1000000L;
        FutureTask future = this.appMeasurement.getStore().submitPriority(new MeasurementServiceCallable(this, event, packageName));
        Exception exception;
        try {
            byte[] payload = (byte[]) future.get();
            // A null payload is logged as an error and replaced by an empty array, so the length
            // logged below is 0 and the caller gets an empty array rather than null.
            if (payload == null) {
                int nullKey = BodyPartReference$1.startsWith();
                this.appMeasurement.getDiagnostics().errorLogger.logWithArg(AppLogger.wrapSensitive(packageName), BodyPartReference$1.startsWith(6, nullKey * 2 % nullKey != 0 ? TextCodecs.DecryptingIdSource.decryptString(95, 70, "") : ""));
                payload = new byte[0];
            }
            long end = this.appMeasurement.getClock().nanoTime() / 1000000L;
            int doneKey = BodyPartReference$1.startsWith();
            this.appMeasurement.getDiagnostics().debugLogger.logWithThreeArgs(BodyPartReference$1.startsWith(4, doneKey * 5 % doneKey != 0 ? XorStrings.valueOf("", 69, 124) : ""), this.appMeasurement.appContext.dispatcher.formatEventName(event.name), Integer.valueOf(payload.length), Long.valueOf(end - start));
            return payload;
        } catch (InterruptedException interruptedException) {
            exception = interruptedException;
        } catch (ExecutionException executionException) {
            exception = executionException;
        }
        int errorKey = BodyPartReference$1.startsWith();
        this.appMeasurement.getDiagnostics().errorLogger.logWithThreeArgs(BodyPartReference$1.startsWith(1, errorKey * 4 % errorKey == 0 ? "" : BodyPartReference$1.startsWith(96, "")), AppLogger.wrapSensitive(packageName), this.appMeasurement.appContext.dispatcher.formatEventName(event.name), exception);
        // Null is returned only when the wait or the task fails, which sets it apart from the
        // empty array returned for a null payload.
        return null;
    }

    @Override
    public final void registerListener(AppMetadata2 appMetadata, UploadBatchesCriteria listener, ResultListener resultListener) {
        // With the flag on, the caller is validated and the listener is registered on the
        // foreground path; with it off, no validation happens and the result listener is answered
        // at once.
        if (this.appMeasurement.getFlags().evalBoolean(null, SettingsRegistry.noCacheFlag)) {
            validateCaller(appMetadata);
            String packageName = Preconditions.checkNotNull(appMetadata.packageName);
            this.appMeasurement.getStore().postToForeground(new RegisterListenerTask(this, packageName, listener, resultListener));
        } else {
            try {
                // Replies immediately with an empty batch list; a RemoteException from the
                // listener is logged as a warning and not passed back to the binder caller.
                resultListener.onResult(new UploadBatches(Collections.emptyList()));
                LogWriter logger = this.appMeasurement.getDiagnostics().verboseLogger;
                int key = ConfigurationProcessor.randomId();
                String message = ConfigurationProcessor.xorChars(4, 39, key * 4 % key != 0 ? SignerLocation$1.lastIndexOf("", 30) : "");
                logger.log(message);
            } catch (RemoteException e) {
                int key = ConfigurationProcessor.randomId();
                this.appMeasurement.getDiagnostics().warnLogger.logWithArg(e, ConfigurationProcessor.xorChars(1, 43, key * 2 % key != 0 ? BodyPartReference$1.startsWith(38, "") : ""));
            }
        }
    }

    @Override
    public final void unregisterApp(AppMetadata2 appMetadata) {
        validateCaller(appMetadata);
        // Validates fully, then queues BatchRunnable with 0 as its last argument.
        dispatchTask(new BatchRunnable(this, appMetadata, 0));
    }

    @Override
    public final void runUpload(AppMetadata2 appMetadata) {
        String packageName = appMetadata.packageName;
        Preconditions.checkNotEmpty(packageName);
        // Verifies the package without the trusted bypass but, unlike validateCaller, does not run
        // checkAppIds.
        verifyCallingPackage(packageName, false);
        dispatchTask(new SecurityCheckTask(this, appMetadata, 0));
    }
}
