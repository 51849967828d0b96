/*
 * Mutable per-package record of app and measurement state that tracks whether it has changed.
 * Every accessor, getters included, first passes the owner's workerPool to
 * AppMeasurement.requireInitialized and then calls its checkThread, so the record is tied to that
 * pool's thread. Setters compare the old and new values and OR the outcome into dirty.
 * addEventCount, advanceCounters and consumePendingUserId use the same flag, isDirty and
 * hasChanges report it, and clearDirty resets it. The public fields can also be written directly,
 * which skips both the thread check and the dirty flag.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

public final class MeasurementRecord {
    /**
     * This key is final and checked non-empty in the constructor. advanceCounters passes it as the
     * argument of its warnings.
     */
    public final String packageKeyValue;
    public final AppMeasurement appMeasurement;

    public MeasurementRecord(AppMeasurement appMeasurement, String packageKey) {
        // Preconditions throws on a null owner or a null or empty key before any field is set. The
        // same thread check as every accessor then runs during construction.
        Preconditions.checkNotNull(appMeasurement);
        Preconditions.checkNotEmpty(packageKey);
        this.appMeasurement = appMeasurement;
        this.packageKeyValue = packageKey;
        TaskExecutor2 exec = appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
    }

    public final void setAppVersionCode(int value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        // dirty is OR-ed here and never cleared. Setting 5 when the field already holds 5 leaves
        // dirty as it was, even if an earlier setter raised it. Only clearDirty lowers it.
        this.dirty |= this.appVersionCode != value;
        this.appVersionCode = value;
    }

    public final void setFirstTimestamp(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.firstTimestamp != value;
        this.firstTimestamp = value;
    }

    public final void setLastTimestamp(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.lastTimestamp != value;
        this.lastTimestamp = value;
    }

    public final void setInstallTime(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.installTime != value;
        this.installTime = value;
    }

    public final void setSessionCount(int value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.sessionCount != value;
        this.sessionCount = value;
    }

    public final void setCreationTime(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.creationTime != value;
        this.creationTime = value;
    }

    public final void setStartCount(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.startCount != value;
        this.startCount = value;
    }

    public final void setAppId(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        // Objects.equals treats two nulls as equal, so writing null over null does not raise
        // dirty.
        this.dirty |= !Objects.equals(this.appId, value);
        this.appId = value;
    }

    public final void setAdClientId(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        // Empty and null are stored the same way. "" becomes null before the comparison, so
        // writing "" over a stored null leaves dirty unchanged.
        if (true == TextUtils.isEmpty(value)) {
            value = null;
        }

        this.dirty |= !Objects.equals(this.adClientId, value);
        this.adClientId = value;
    }

    public final void setDayCount(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.dayCount != value;
        this.dayCount = value;
    }

    public final void setPendingUserId(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= !Objects.equals(this.pendingUserId, value);
        this.pendingUserId = value;
    }

    public final void setEventCount(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.eventCount != value;
        this.eventCount = value;
    }

    public final void setSequence(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.sequence != value;
        this.sequence = value;
    }

    public final void setLastEventTime(long value) {
        // A negative value is rejected with IllegalArgumentException before the thread check or
        // any write.
        Preconditions.checkArgument(value >= 0L);
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.lastEventTime != value;
        this.lastEventTime = value;
    }

    public final void setEventHitCount(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.eventHitCount != value;
        this.eventHitCount = value;
    }

    public final void setOptedOut(boolean value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.optedOut != value;
        this.optedOut = value;
    }

    public final void setCountryCode(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= !Objects.equals(this.countryCode, value);
        this.countryCode = value;
    }

    public final void setLabels(List value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        // The comparison is element-wise against the caller's list. Writing [a, b] over an equal
        // [a, b] neither copies the list nor raises dirty.
        if (!Objects.equals(this.labels, value)) {
            this.dirty = true;
            // The stored list is a new ArrayList copy, so later edits to the caller's list do not
            // reach this record. Passing null clears the field.
            this.labels = value != null ? new ArrayList(value) : null;
        }

    }

    public final int getFlags() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        // Getters run the same requireInitialized and checkThread steps as setters, and they
        // return the field without raising dirty.
        return this.flags;
    }

    public final long getTrackingId() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        return this.trackingId;
    }

    public final long getCreationTime() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        return this.creationTime;
    }

    public final Boolean getTrackingEnabled() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        // This can be null; the Boolean is returned exactly as stored.
        return this.trackingEnabled;
    }

    public final String getAppVersion() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        return this.appVersion;
    }

    /**
     * Returns the pending user id and clears it in the same call, so a second call returns null.
     * The clearing goes through setPendingUserId, so dirty rises only if the id was non-null.
     */
    public final String consumePendingUserId() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        String pending = this.pendingUserId;
        this.setPendingUserId(null);
        return pending;
    }

    /**
     * The key comes from the constructor and has no setter here, so it stays fixed for the life of
     * the record.
     */
    public final String getPackageKey() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        return this.packageKeyValue;
    }

    public final String getPackageName() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        return this.packageName;
    }

    public final String getAppName() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        return this.appName;
    }

    public final String getAppId() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        return this.appId;
    }

    public final String getAdClientId() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        return this.adClientId;
    }

    public final String getGmpAppId() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        return this.gmpAppId;
    }

    public final String getAppInstanceId() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        return this.appInstanceId;
    }

    public final void clearDirty() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        // Only the flag is reset; all field values stay as they are.
        this.dirty = false;
    }

    public final void advanceCounters(long delta) {
        AppMeasurement appMeasurement = this.appMeasurement;
        TaskExecutor2 exec = appMeasurement.workerPool;
        AppLogger appLogger = appMeasurement.logger;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        // lastEventTime grows by delta and eventCount by one. Both are checked against 2147483647,
        // the largest int value, even though they are stored as long.
        long newLastEventTime = this.lastEventTime + delta;
        long newEventCount = this.eventCount + 1L;
        // Values past the int range are reset and a warning is logged
        if (newLastEventTime > 2147483647L) {
            AppMeasurement.requireInitialized(appLogger);
            LogWriter logger = appLogger.warnLogger;
            int seed = StringDecoder.seed();
            String message = StringDecoder.decode(81, 3,
                    seed * 4 % seed == 0 ? ""
                    : BodyPartReference$1.startsWith(37, ""));
            // The warning passes the package key through AppLogger.wrapSensitive as its argument.
            logger.logWithArg(AppLogger.wrapSensitive(this.packageKeyValue), message);
            // Example: lastEventTime 2147483640 with delta 10 gives 2147483650, which is over the
            // limit, so the stored value becomes -1 + 10 = 9.
            newLastEventTime = -1L + delta;
        }

        if (newEventCount > 2147483647L) {
            AppMeasurement.requireInitialized(appLogger);
            LogWriter logger = appLogger.warnLogger;
            int seed = StringDecoder.seed();
            String message = StringDecoder.decode(40, 1,
                    seed * 4 % seed != 0
                    ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 50, 35)
                    : "");
            logger.logWithArg(AppLogger.wrapSensitive(this.packageKeyValue), message);
            // Example: eventCount 2147483647 would become 2147483648, so it is stored as 0
            // instead.
            newEventCount = 0L;
        }

        // dirty is raised unconditionally, even with delta 0, because eventCount always changes:
        // it moves up by one or resets to 0.
        this.dirty = true;
        this.lastEventTime = newLastEventTime;
        this.eventCount = newEventCount;
    }

    public final void setAppVersion(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        // As in setAdClientId, an empty version string is stored as null, so "" and null count as
        // the same value.
        if (true == TextUtils.isEmpty(value)) {
            value = null;
        }

        this.dirty |= !Objects.equals(this.appVersion, value);
        this.appVersion = value;
    }

    public final void setPackageName(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= !Objects.equals(this.packageName, value);
        this.packageName = value;
    }

    public final void setGoogleId(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= !Objects.equals(this.googleId, value);
        this.googleId = value;
    }

    public final void setAppName(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= !Objects.equals(this.appName, value);
        this.appName = value;
    }

    public final void setTrackingId(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.trackingId != value;
        this.trackingId = value;
    }

    public final void setSessionStartTime(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.sessionStartTime != value;
        this.sessionStartTime = value;
    }

    public final void setLastExecutionTime(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.lastExecutionTime != value;
        this.lastExecutionTime = value;
    }

    public final void setLastTrackedTime(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.lastTrackedTime != value;
        this.lastTrackedTime = value;
    }

    public final boolean isDirty() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        return this.dirty;
    }

    public final boolean isFlagged() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        return this.flagged;
    }

    public final void setSampleRate(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.sampleRate != value;
        this.sampleRate = value;
    }

    public final void setMinimumSupported(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.minimumSupported != value;
        this.minimumSupported = value;
    }

    public final void setMaxTimestamp(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.maxTimestamp != value;
        this.maxTimestamp = value;
    }

    public final void setPreviousTimestamp(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.previousTimestamp != value;
        this.previousTimestamp = value;
    }

    public final void setLastDayBucket(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.lastDayBucket != value;
        this.lastDayBucket = value;
    }

    // Set whenever a setter changes a value
    public boolean dirty;
    public String gmpAppId;
    public String appInstanceId;
    public String appId;
    public String adClientId;
    public String packageName;
    public String appName;
    public String appVersion;
    public long trackingId;
    public long sessionStartTime;
    public long creationTime;
    public long eventCount;
    public long startCount;
    public long eventHitCount;
    public long lastTrackedTime;
    public long dayCount;
    public long lastEventTime;
    public long sequence;
    public long installTime;
    public int sessionCount;
    public int appVersionCode;
    public int flags;
    public int status;
    public String countryCode;
    public long lastExecutionTime;
    public long firstTimestamp;
    public long lastTimestamp;
    public long minimumSupported;
    public long sampleRate;
    public Long pendingCount;
    public long maxTimestamp;
    public long previousTimestamp;
    public long lastDayBucket;
    public String pendingUserId;
    public String googleId;
    public String sessionToken;
    /**
     * The field is boxed so it can be null, and getTrackingEnabled passes that null through
     * unchanged.
     */
    public Boolean trackingEnabled;
    public boolean optedOut;
    /**
     * Holds the copy made by setLabels, never the caller's own list.
     */
    public ArrayList labels;
    public boolean flagged;
    public boolean archived;
    public boolean locked;
    public Long pendingTotal;
    public byte[] payload;
    public boolean adTrackingEnabled;
    public Boolean analyticsEnabled;
    public String linkToken;
    public boolean serverTaggingEnabled;
    public String uploadEndpoint;
    public int consentSource;
    public String consentDiagnostics;
    public int adServicesVersion;
    public boolean userFlag;
    public Long userFlagStart;
    public Long userFlagEnd;
    /**
     * setEventSettings fills this field with a copy of the list it is given.
     */
    public ArrayList allowedEvents;
    public String appStore;
    public long bundleSequence;
    public long certHash;
    public long configFetchTime;
    public long configSyncTime;
    public byte[] data;
    public boolean deferred;
    public Long flagStart;
    public Long flagEnd;
    public long gmpVersion;
    public String hashedAppId;
    public String installerName;
    public long lastSyncTime;
    public long libraryVersion;
    public boolean measurementEnabled;
    public long osVersionHash;
    public boolean pendingFlagUpdate;
    public long sdkVersion;
    public long signatureHash;
    public boolean ssaidEnabled;
    public int storageFlags;
    public int targetSdk;

    public final void setHashedAppId(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= !Objects.equals(this.hashedAppId, value);
        this.hashedAppId = value;
    }

    public final void setAppInstanceId(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= !Objects.equals(this.appInstanceId, value);
        this.appInstanceId = value;
    }

    public final void setGmpAppId(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= !Objects.equals(this.gmpAppId, value);
        this.gmpAppId = value;
    }

    public final void setInstallerName(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= !Objects.equals(this.installerName, value);
        this.installerName = value;
    }

    /**
     * Returns appVersionCode, the field that setAppVersionCode writes.
     */
    public final int getVersionCode() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        return this.appVersionCode;
    }

    /** Adds {@code count} events to the running event count. */
    public final void addEventCount(int count) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        // dirty rises only for a nonzero count. A negative count lowers eventCount.
        this.dirty |= count != 0;
        this.eventCount += count;
    }

    public String firebaseInstanceId;

    public final void setFirebaseInstanceId(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= !Objects.equals(this.firebaseInstanceId, value);
        this.firebaseInstanceId = value;
    }

    /**
     * Reads firebaseInstanceId, the field that setFirebaseInstanceId writes.
     */
    public final String getFirebaseId() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        return this.firebaseInstanceId;
    }

    public String adMobAppId;
    public String configVersion;
    public String restrictions;
    public long targetVersion;
    public long errorCount;
    public long conversionCount;

    public final void setAdMobAppId(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= !Objects.equals(this.adMobAppId, value);
        this.adMobAppId = value;
    }

    public final String getAdMobAppId() {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        return this.adMobAppId;
    }

    public final void setSdkVersion(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.sdkVersion != value;
        this.sdkVersion = value;
    }

    public final void setSignatureHash(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.signatureHash != value;
        this.signatureHash = value;
    }

    public final void setCollectionSetting(boolean value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        // This setter writes measurementEnabled, and dirty follows the boolean comparison.
        this.dirty |= this.measurementEnabled != value;
        this.measurementEnabled = value;
    }

    public final void setConfigVersion(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= !Objects.equals(this.configVersion, value);
        this.configVersion = value;
    }

    public final void setEventSettings(List value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        // Unlike setLabels, the field is replaced with a fresh copy even when the lists are equal.
        // dirty still rises only when they differ.
        this.dirty |= !Objects.equals(this.allowedEvents, value);
        this.allowedEvents = value == null ? null : new ArrayList(value);
    }

    public final void setRestrictions(String value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= !Objects.equals(this.restrictions, value);
        this.restrictions = value;
    }

    public final void setTargetVersion(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.targetVersion != value;
        this.targetVersion = value;
    }

    public final void setErrorCount(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.errorCount != value;
        this.errorCount = value;
    }

    public final void setConversionCount(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.conversionCount != value;
        this.conversionCount = value;
    }

    public final void setConfigFetchTime(long value) {
        TaskExecutor2 exec = this.appMeasurement.workerPool;
        AppMeasurement.requireInitialized(exec);
        exec.checkThread();
        this.dirty |= this.configFetchTime != value;
        this.configFetchTime = value;
    }

    /** Whether the row changed since it was read or written. */
    public final boolean hasChanges() {
        // Gives the same result, with the same thread check, as isDirty.
        return isDirty();
    }
}
