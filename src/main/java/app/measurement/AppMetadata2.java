/*
 * Holds an immutable snapshot of app and measurement settings that crosses process boundaries
 * through the SafeParcelable framework. One constructor is for in-app creation and normalizes its
 * input. The annotated constructor rebuilds an instance from a parcel and copies every value
 * unchanged. writeToParcel writes each field under the same numeric id its annotation declares,
 * and the reserved ids 1, 13, 17, 20 and 33 stay unused so that older readers never misinterpret
 * them.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Reserved({1, 13, 17, 20, 33})
@SafeParcelable.Class(creator = "AppMetadataCreator")
public final class AppMetadata2 extends AbstractSafeParcelable {
    // Parcelable.Creator that the platform uses to rebuild instances read from a Parcel.
    public static final Parcelable.Creator<AppMetadata2> CREATOR = new SettingsParcelCreator();
    @SafeParcelable.Field(id = 24)
    public final String remoteConfigVersion;
    @SafeParcelable.Field(defaultValue = "", id = 25)
    public final String storeName;
    @SafeParcelable.Field(defaultValue = "", id = 26)
    public final String appVersionName;
    @SafeParcelable.Field(id = 27)
    public final String osVersion;
    // The defaultValue strings are what a reader applies when a field id is absent from the
    // parcel, for example false here.
    @SafeParcelable.Field(defaultValue = "false", id = 28)
    public final boolean debugEnabled;
    @SafeParcelable.Field(id = 29)
    public final long sessionTimeout;
    // A parcel without field 30 yields a sample rate of 100.
    @SafeParcelable.Field(defaultValue = "100", id = 30)
    public final int sampleRate;
    @SafeParcelable.Field(defaultValue = "", id = 31)
    public final String consentConfig;
    @SafeParcelable.Field(id = 32)
    public final int errorCount;
    @SafeParcelable.Field(id = 34)
    public final long eventTimestamp;
    @SafeParcelable.Field(id = 35)
    public final String userId;
    @SafeParcelable.Field(defaultValue = "", id = 36)
    public final String campaignId;
    @SafeParcelable.Field(id = 37)
    public final long eventCount;
    @SafeParcelable.Field(id = 38)
    public final int batchSize;
    @SafeParcelable.Field(id = 10)
    public final boolean adsEnabled;
    @SafeParcelable.Field(id = 2)
    public final String packageName;
    @SafeParcelable.Field(defaultValue = "true", id = 9)
    public final boolean analyticsEnabled;
    @SafeParcelable.Field(id = 8)
    public final String appVersion;
    @SafeParcelable.Field(id = 7)
    public final long lastUpdateTime;
    @SafeParcelable.Field(id = 6)
    public final long lastLaunchTime;
    @SafeParcelable.Field(id = 5)
    public final String firebaseInstanceId;
    // Declared long, but its default is the int minimum, which is used unchecked when field 11 is
    // missing.
    @SafeParcelable.Field(defaultValueUnchecked = "Integer.MIN_VALUE", id = 11)
    public final long installTimestamp;
    @SafeParcelable.Field(id = 4)
    public final String appInstanceId;
    @SafeParcelable.Field(id = 3)
    public final String gmpAppId;
    @SafeParcelable.Field(id = 12)
    public final String appLanguage;
    @SafeParcelable.Field(id = 22)
    public final long dataCollectionTime;
    // Boxed so that null, true and false are three distinct states.
    @SafeParcelable.Field(id = 21)
    public final Boolean limitAdTracking;
    @SafeParcelable.Field(id = 19)
    public final String deviceModel;
    @SafeParcelable.Field(id = 18)
    public final boolean measurementEnabled;
    @SafeParcelable.Field(defaultValue = "true", id = 16)
    public final boolean consentGranted;
    @SafeParcelable.Field(id = 15)
    public final int timeZoneOffset;
    @SafeParcelable.Field(id = 14)
    public final long sessionCount;
    // Raw list written as a string list, so every element must be a String.
    @SafeParcelable.Field(id = 23)
    public final List userProperties;

    // Parameters are assigned by position and their order differs from the parcel constructor; for
    // example installTimestamp is fourth here, the parameter named appVersionName fills storeName,
    // and appVersion2 fills appVersionName.
    public AppMetadata2(String packageName, String gmpAppId, String appInstanceId, long installTimestamp, String firebaseInstanceId, long lastLaunchTime, long lastUpdateTime, String appVersion, boolean analyticsEnabled, boolean adsEnabled, String appLanguage, long sessionCount, int timeZoneOffset, boolean consentGranted, boolean measurementEnabled, String deviceModel, Boolean limitAdTracking, long dataCollectionTime, List userProperties2, String remoteConfigVersion, String appVersionName, String appVersion2, String osVersion, boolean debugEnabled, long sessionTimeout, int sampleRate, String consentConfig, int errorCount, long eventTimestamp, String userId, String campaignId, long eventCount, int batchSize) {
        // Rejects a null or empty package name with an exception before any field is set.
        Preconditions.checkNotEmpty(packageName);
        this.packageName = packageName;
        // Null and "" both become null, so a built instance holds either null or a non-empty
        // gmpAppId.
        if (true == TextUtils.isEmpty(gmpAppId)) {
            gmpAppId = null;
        }
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.installTimestamp = installTimestamp;
        this.firebaseInstanceId = firebaseInstanceId;
        this.lastLaunchTime = lastLaunchTime;
        this.lastUpdateTime = lastUpdateTime;
        this.appVersion = appVersion;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.appLanguage = appLanguage;
        this.sessionCount = sessionCount;
        this.timeZoneOffset = timeZoneOffset;
        this.consentGranted = consentGranted;
        this.measurementEnabled = measurementEnabled;
        this.deviceModel = deviceModel;
        this.limitAdTracking = limitAdTracking;
        this.dataCollectionTime = dataCollectionTime;
        this.userProperties = userProperties2;
        this.remoteConfigVersion = remoteConfigVersion;
        this.storeName = appVersionName;
        this.appVersionName = appVersion2;
        this.osVersion = osVersion;
        this.debugEnabled = debugEnabled;
        this.sessionTimeout = sessionTimeout;
        this.sampleRate = sampleRate;
        this.consentConfig = consentConfig;
        this.errorCount = errorCount;
        this.eventTimestamp = eventTimestamp;
        this.userId = userId;
        this.campaignId = campaignId;
        this.eventCount = eventCount;
        this.batchSize = batchSize;
    }

    // Performs no validation, so an empty gmpAppId or package name read from a parcel is kept
    // exactly as received.
    @SafeParcelable.Constructor
    public AppMetadata2(@SafeParcelable.Param(id = 2) String packageName, @SafeParcelable.Param(id = 3) String gmpAppId, @SafeParcelable.Param(id = 4) String appInstanceId, @SafeParcelable.Param(id = 5) String firebaseInstanceId, @SafeParcelable.Param(id = 6) long lastLaunchTime, @SafeParcelable.Param(id = 7) long lastUpdateTime, @SafeParcelable.Param(id = 8) String appVersion, @SafeParcelable.Param(id = 9) boolean analyticsEnabled, @SafeParcelable.Param(id = 10) boolean adsEnabled, @SafeParcelable.Param(id = 11) long installTimestamp, @SafeParcelable.Param(id = 12) String appLanguage, @SafeParcelable.Param(id = 14) long sessionCount, @SafeParcelable.Param(id = 15) int timeZoneOffset, @SafeParcelable.Param(id = 16) boolean consentGranted, @SafeParcelable.Param(id = 18) boolean measurementEnabled, @SafeParcelable.Param(id = 19) String deviceModel, @SafeParcelable.Param(id = 21) Boolean limitAdTracking, @SafeParcelable.Param(id = 22) long dataCollectionTime, @SafeParcelable.Param(id = 23) ArrayList userProperties, @SafeParcelable.Param(id = 24) String remoteConfigVersion, @SafeParcelable.Param(id = 25) String storeName, @SafeParcelable.Param(id = 26) String appVersionName, @SafeParcelable.Param(id = 27) String osVersion, @SafeParcelable.Param(id = 28) boolean debugEnabled, @SafeParcelable.Param(id = 29) long sessionTimeout, @SafeParcelable.Param(id = 30) int sampleRate, @SafeParcelable.Param(id = 31) String consentConfig, @SafeParcelable.Param(id = 32) int errorCount, @SafeParcelable.Param(id = 34) long eventTimestamp, @SafeParcelable.Param(id = 35) String userId, @SafeParcelable.Param(id = 36) String campaignId, @SafeParcelable.Param(id = 37) long eventCount, @SafeParcelable.Param(id = 38) int batchSize) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.installTimestamp = installTimestamp;
        this.firebaseInstanceId = firebaseInstanceId;
        this.lastLaunchTime = lastLaunchTime;
        this.lastUpdateTime = lastUpdateTime;
        this.appVersion = appVersion;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.appLanguage = appLanguage;
        this.sessionCount = sessionCount;
        this.timeZoneOffset = timeZoneOffset;
        this.consentGranted = consentGranted;
        this.measurementEnabled = measurementEnabled;
        this.deviceModel = deviceModel;
        this.limitAdTracking = limitAdTracking;
        this.dataCollectionTime = dataCollectionTime;
        this.userProperties = userProperties;
        this.remoteConfigVersion = remoteConfigVersion;
        this.storeName = storeName;
        this.appVersionName = appVersionName;
        this.osVersion = osVersion;
        this.debugEnabled = debugEnabled;
        this.sessionTimeout = sessionTimeout;
        this.sampleRate = sampleRate;
        this.consentConfig = consentConfig;
        this.errorCount = errorCount;
        this.eventTimestamp = eventTimestamp;
        this.userId = userId;
        this.campaignId = campaignId;
        this.eventCount = eventCount;
        this.batchSize = batchSize;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Reserves a size header that finishObjectHeader fills in, so every field write must fall
        // between these two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.packageName, false);
        // Passing false means a null value writes nothing, and the reader then sees the field as
        // absent and applies its default.
        SafeParcelWriter.writeString(parcel, 3, this.gmpAppId, false);
        SafeParcelWriter.writeString(parcel, 4, this.appInstanceId, false);
        SafeParcelWriter.writeString(parcel, 5, this.firebaseInstanceId, false);
        SafeParcelWriter.writeLong(parcel, 6, this.lastLaunchTime);
        SafeParcelWriter.writeLong(parcel, 7, this.lastUpdateTime);
        SafeParcelWriter.writeString(parcel, 8, this.appVersion, false);
        SafeParcelWriter.writeBoolean(parcel, 9, this.analyticsEnabled);
        SafeParcelWriter.writeBoolean(parcel, 10, this.adsEnabled);
        // Written at id 11 to match the annotation, although the in-app constructor takes it
        // fourth.
        SafeParcelWriter.writeLong(parcel, 11, this.installTimestamp);
        SafeParcelWriter.writeString(parcel, 12, this.appLanguage, false);
        SafeParcelWriter.writeLong(parcel, 14, this.sessionCount);
        SafeParcelWriter.writeInt(parcel, 15, this.timeZoneOffset);
        SafeParcelWriter.writeBoolean(parcel, 16, this.consentGranted);
        SafeParcelWriter.writeBoolean(parcel, 18, this.measurementEnabled);
        SafeParcelWriter.writeString(parcel, 19, this.deviceModel, false);
        // A null Boolean is omitted rather than written, which keeps the three-state value intact
        // across the parcel.
        SafeParcelWriter.writeBooleanObject(parcel, 21, this.limitAdTracking, false);
        SafeParcelWriter.writeLong(parcel, 22, this.dataCollectionTime);
        // Written as a string list under id 23; the reading constructor receives an ArrayList.
        SafeParcelWriter.writeStringList(parcel, 23, this.userProperties, false);
        SafeParcelWriter.writeString(parcel, 24, this.remoteConfigVersion, false);
        SafeParcelWriter.writeString(parcel, 25, this.storeName, false);
        SafeParcelWriter.writeString(parcel, 26, this.appVersionName, false);
        SafeParcelWriter.writeString(parcel, 27, this.osVersion, false);
        SafeParcelWriter.writeBoolean(parcel, 28, this.debugEnabled);
        SafeParcelWriter.writeLong(parcel, 29, this.sessionTimeout);
        SafeParcelWriter.writeInt(parcel, 30, this.sampleRate);
        SafeParcelWriter.writeString(parcel, 31, this.consentConfig, false);
        SafeParcelWriter.writeInt(parcel, 32, this.errorCount);
        SafeParcelWriter.writeLong(parcel, 34, this.eventTimestamp);
        SafeParcelWriter.writeString(parcel, 35, this.userId, false);
        SafeParcelWriter.writeString(parcel, 36, this.campaignId, false);
        SafeParcelWriter.writeLong(parcel, 37, this.eventCount);
        SafeParcelWriter.writeInt(parcel, 38, this.batchSize);
        // Must stay last; it records the total length of the fields written since
        // beginObjectHeader.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
