/*
 * Decodes incoming binder transactions by integer code. Each case reads its arguments from the
 * request Parcel in a fixed order. It then either forwards them to the matching MeasurementService
 * method or, for codes 5, 7, 13 and 24, does the work inline through AppMeasurementBinder. The
 * inline cases check the caller first, then either pass a task to dispatchTask or submit a
 * callable to the app context's store and block on the resulting FutureTask. Every handled code
 * writes the no-exception header to the reply before any result, and codes with no case return
 * false.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.K_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.codec6.TextCodecs;
import app.security.AppConfigUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Concrete subclasses supply the MeasurementService methods; the inline cases below also require
 * the instance to be an AppMeasurementBinder.
 */
public abstract class MeasurementServiceStub extends J_2 implements MeasurementService {
    public MeasurementServiceStub(String str) {
        super(str);
    }

    @Override // com.google.android.gms.internal.measurement.J_2
    public final boolean k0(int i, Parcel parcel, Parcel parcel2) throws android.os.RemoteException {
        // These stay null unless a case assigns them: the attribute list when code 7's lookup
        // fails, and the listener or callback when codes 29 and 31 receive no binder.
        ArrayList arrayList = null;
        ResultListener resultListener = null;
        ReplyCallback replyCallback = null;
        switch (i) {
            case 1:
                EventParcel eventParcel = (EventParcel) K_2.a(parcel, EventParcel.CREATOR);
                AppMetadata2 appMetadata2 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                K_2.b(parcel);
                uploadEvent(eventParcel, appMetadata2);
                parcel2.writeNoException();
                return true;
            // Code 2 reads a UserProperty, then metadata, for setEventWithOrigin.
            case 2:
                UserProperty userProperty = (UserProperty) K_2.a(parcel, UserProperty.CREATOR);
                AppMetadata2 appMetadata22 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                K_2.b(parcel);
                setEventWithOrigin(userProperty, appMetadata22);
                parcel2.writeNoException();
                return true;
            // Codes 4, 6, 18, 20, 25, 26 and 27 share this shape: metadata only, forwarded, with
            // nothing written after the header.
            case 4:
                AppMetadata2 appMetadata23 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                K_2.b(parcel);
                resetSessionData(appMetadata23);
                parcel2.writeNoException();
                return true;
            // Code 5 checks the event and the package string, verifies that package against the
            // caller, and passes both to DispatchTask3 through dispatchTask; the reply carries no
            // result.
            case 5:
                EventParcel eventParcel2 = (EventParcel) K_2.a(parcel, EventParcel.CREATOR);
                String readString = parcel.readString();
                parcel.readString();
                K_2.b(parcel);
                // This cast fails with ClassCastException if the stub is not an
                // AppMeasurementBinder.
                AppMeasurementBinder appMeasurementBinder = (AppMeasurementBinder) this;
                Preconditions.checkNotNull(eventParcel2);
                // A null or empty package name throws here, before any caller check or task is
                // created.
                Preconditions.checkNotEmpty(readString);
                appMeasurementBinder.verifyCallingPackage(readString, true);
                appMeasurementBinder.dispatchTask(new DispatchTask3(appMeasurementBinder, eventParcel2, readString));
                parcel2.writeNoException();
                return true;
            case 6:
                AppMetadata2 appMetadata24 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                K_2.b(parcel);
                endSession(appMetadata24);
                parcel2.writeNoException();
                return true;
            // Code 7 returns the app's stored user attributes; the int after the metadata is a
            // flag, and any non-zero value means reserved names are included.
            case 7:
                AppMetadata2 appMetadata25 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                boolean z = parcel.readInt() != 0;
                K_2.b(parcel);
                AppMeasurementBinder appMeasurementBinder4 = (AppMeasurementBinder) this;
                // Validation runs before the package name is taken from the metadata and used for
                // the lookup.
                appMeasurementBinder4.validateCaller(appMetadata25);
                String appId = appMetadata25.packageName;
                Preconditions.checkNotNull(appId);
                AppContext2 attributeProcessor = appMeasurementBinder4.appMeasurement;
                // The callable is submitted to the store, and this binder thread then waits in
                // get() with no time limit.
                FutureTask attributesTask = attributeProcessor.getStore().submit(new UserAttributesCallable(appMeasurementBinder4, appId));
                try {
                    List storedAttributes = (List) attributesTask.get();
                    // The list is sized for every stored attribute; for example, 5 stored
                    // attributes with 2 reserved names and the flag off yield 3 entries.
                    ArrayList visibleProperties = new ArrayList<>(storedAttributes.size());
                    for (UserProperty2 storedAttribute : (List<UserProperty2>) storedAttributes) {
                        // Reserved names are only returned when the caller asks for them
                        if (!z && MeasurementBundleHelper.isSpecialName(storedAttribute.name)) {
                            continue;
                        }
                        visibleProperties.add(new UserProperty(storedAttribute));
                    }
                    arrayList = visibleProperties;
                } catch (InterruptedException | ExecutionException e) {
                    // On interruption or task failure, the exception is logged with the app id
                    // passed through AppLogger.wrapSensitive, and arrayList stays null.
                    int seed = SignerLocation$1.lastIndexOf();
                    attributeProcessor.getDiagnostics().errorLogger.logWithTwoArgs(SignerLocation$1.lastIndexOf(seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 46) : "", 5), AppLogger.wrapSensitive(appId), e);
                }
                parcel2.writeNoException();
                // Parcel writes a null list as length -1, so a failed lookup reaches the caller as
                // null rather than as an empty list.
                parcel2.writeTypedList(arrayList);
                return true;
            // Code 9 returns the raw bytes from getRawPayload; a null array is likewise written as
            // length -1.
            case 9:
                EventParcel eventParcel3 = (EventParcel) K_2.a(parcel, EventParcel.CREATOR);
                String readString2 = parcel.readString();
                K_2.b(parcel);
                byte[] rawPayload = getRawPayload(eventParcel3, readString2);
                parcel2.writeNoException();
                parcel2.writeByteArray(rawPayload);
                return true;
            // The long is read first but passed as the second argument, so the sender writes it
            // ahead of the three strings.
            case 10:
                long readLong = parcel.readLong();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                K_2.b(parcel);
                logEvent(readString3, readLong, readString4, readString5);
                parcel2.writeNoException();
                return true;
            // Code 11 writes the returned identifier string after the header.
            case 11:
                AppMetadata2 appMetadata26 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                K_2.b(parcel);
                String appIdentifier = getAppIdentifier(appMetadata26);
                parcel2.writeNoException();
                parcel2.writeString(appIdentifier);
                return true;
            // Code 12 reads the conditional property, then metadata, and forwards both to
            // logConditionalEvent.
            case 12:
                ConditionalUserPropertyParcel conditionalUserPropertyParcel = (ConditionalUserPropertyParcel) K_2.a(parcel, ConditionalUserPropertyParcel.CREATOR);
                AppMetadata2 appMetadata27 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                K_2.b(parcel);
                logConditionalEvent(conditionalUserPropertyParcel, appMetadata27);
                parcel2.writeNoException();
                return true;
            // Code 13 requires the parcel, its value and a non-empty origin, verifies the origin
            // as the calling package, then dispatches a new parcel built from the received one
            // with mode 0.
            case 13:
                ConditionalUserPropertyParcel conditionalUserPropertyParcel2 = (ConditionalUserPropertyParcel) K_2.a(parcel, ConditionalUserPropertyParcel.CREATOR);
                K_2.b(parcel);
                AppMeasurementBinder appMeasurementBinder2 = (AppMeasurementBinder) this;
                Preconditions.checkNotNull(conditionalUserPropertyParcel2);
                Preconditions.checkNotNull(conditionalUserPropertyParcel2.value);
                Preconditions.checkNotEmpty(conditionalUserPropertyParcel2.origin);
                appMeasurementBinder2.verifyCallingPackage(conditionalUserPropertyParcel2.origin, true);
                ConditionalUserPropertyParcel conditionalUserPropertyParcel3 = new ConditionalUserPropertyParcel(conditionalUserPropertyParcel2);
                appMeasurementBinder2.dispatchTask(new DispatchTask2(appMeasurementBinder2, conditionalUserPropertyParcel3, 0));
                parcel2.writeNoException();
                return true;
            case 14:
                // Code 14 reads two strings, then an int flag where non-zero means true, then the
                // metadata.
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                ClassLoader classLoader = K_2.a;
                boolean z3 = parcel.readInt() != 0;
                AppMetadata2 appMetadata28 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                K_2.b(parcel);
                List userProperties = getUserProperties(readString6, readString7, z3, appMetadata28);
                parcel2.writeNoException();
                parcel2.writeTypedList(userProperties);
                return true;
            case 15:
                // Code 15 carries no metadata: three strings and then the int flag.
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                ClassLoader classLoader2 = K_2.a;
                boolean z5 = parcel.readInt() != 0;
                K_2.b(parcel);
                List userPropertiesFiltered = getUserPropertiesFiltered(readString8, readString9, readString10, z5);
                parcel2.writeNoException();
                parcel2.writeTypedList(userPropertiesFiltered);
                return true;
            // Codes 16 and 17 each write the returned list as a typed list; 16 takes two strings
            // plus metadata, and 17 takes three strings.
            case 16:
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                AppMetadata2 appMetadata29 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                K_2.b(parcel);
                List eventsForApp = getEventsForApp(readString11, readString12, appMetadata29);
                parcel2.writeNoException();
                parcel2.writeTypedList(eventsForApp);
                return true;
            case 17:
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                K_2.b(parcel);
                List conditionalEvents = getConditionalEvents(readString13, readString14, readString15);
                parcel2.writeNoException();
                parcel2.writeTypedList(conditionalEvents);
                return true;
            case 18:
                AppMetadata2 appMetadata210 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                K_2.b(parcel);
                runUpload(appMetadata210);
                parcel2.writeNoException();
                return true;
            case 19:
                // The bundle comes before the metadata in the parcel, while logBundle takes the
                // metadata first.
                Bundle bundle = (Bundle) K_2.a(parcel, Bundle.CREATOR);
                AppMetadata2 appMetadata211 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                K_2.b(parcel);
                logBundle(appMetadata211, bundle);
                parcel2.writeNoException();
                return true;
            case 20:
                AppMetadata2 appMetadata212 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                K_2.b(parcel);
                disconnectApp(appMetadata212);
                parcel2.writeNoException();
                return true;
            case 21:
                AppMetadata2 appMetadata213 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                K_2.b(parcel);
                ConsentParcel appInfo = getAppInfo(appMetadata213);
                parcel2.writeNoException();
                // A leading int marks presence, 0 for null and 1 for a value, and writeToParcel
                // gets flag 1, Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                if (appInfo == null) {
                    parcel2.writeInt(0);
                    return true;
                }
                parcel2.writeInt(1);
                appInfo.writeToParcel(parcel2, 1);
                return true;
            // Code 24 validates the caller, then a boolean from getFlags picks one of two paths
            // for the bundle lookup; both paths return an empty list on failure rather than null.
            case 24:
                AppMetadata2 appMetadata214 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                Bundle bundle2 = (Bundle) K_2.a(parcel, Bundle.CREATOR);
                K_2.b(parcel);
                AppMeasurementBinder appMeasurementBinder3 = (AppMeasurementBinder) this;
                appMeasurementBinder3.validateCaller(appMetadata214);
                String str = appMetadata214.packageName;
                Preconditions.checkNotNull(str);
                AppContext2 eventBatchProcessor = appMeasurementBinder3.appMeasurement;
                List bundleResults;
                if (eventBatchProcessor.getFlags().evalBoolean(null, SettingsRegistry.preferredFlag)) {
                    // With the flag on, a BundleEventCallable goes through submitPriority and the
                    // wait is capped at 10000 ms; for example, a task still running after 10
                    // seconds raises TimeoutException and the caller gets an empty list.
                    FutureTask futureTask = eventBatchProcessor.getStore().submitPriority(new BundleEventCallable(appMeasurementBinder3, appMetadata214, bundle2));
                    try {
                        bundleResults = (List) futureTask.get(10000, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException | ExecutionException | TimeoutException e) {
                        int seed = DVCSConstructionException$1.toString_2();
                        eventBatchProcessor.getDiagnostics().errorLogger.logWithTwoArgs(DVCSConstructionException$1.toString(2, seed * 4 % seed != 0 ? AppConfigUtils.xorShiftText(79, 38, "") : ""), AppLogger.wrapSensitive(str), e);
                        // Collections.EMPTY_LIST is written as length 0, unlike the null list of
                        // code 7.
                        bundleResults = Collections.EMPTY_LIST;
                    }
                } else {
                    // With the flag off, a BundleResultCallable is submitted normally and get()
                    // waits without a timeout.
                    FutureTask futureTask = eventBatchProcessor.getStore().submit(new BundleResultCallable(appMeasurementBinder3, appMetadata214, bundle2));
                    try {
                        bundleResults = (List) futureTask.get();
                    } catch (InterruptedException | ExecutionException e2) {
                        int seed = DVCSConstructionException$1.toString_2();
                        eventBatchProcessor.getDiagnostics().errorLogger.logWithTwoArgs(DVCSConstructionException$1.toString(6, seed * 3 % seed != 0 ? SignerLocation$1.lastIndexOf("", 25) : ""), AppLogger.wrapSensitive(str), e2);
                        bundleResults = Collections.EMPTY_LIST;
                    }
                }
                parcel2.writeNoException();
                parcel2.writeTypedList(bundleResults);
                return true;
            case 25:
                AppMetadata2 appMetadata215 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                K_2.b(parcel);
                beginSession(appMetadata215);
                parcel2.writeNoException();
                return true;
            case 26:
                AppMetadata2 appMetadata216 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                K_2.b(parcel);
                clearStorage(appMetadata216);
                parcel2.writeNoException();
                return true;
            case 27:
                AppMetadata2 appMetadata217 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                K_2.b(parcel);
                unregisterApp(appMetadata217);
                parcel2.writeNoException();
                return true;
            // Code 29 reads metadata, then criteria, then a binder; a null binder leaves the
            // listener null.
            case 29:
                AppMetadata2 appMetadata218 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                UploadBatchesCriteria uploadBatchesCriteria = (UploadBatchesCriteria) K_2.a(parcel, UploadBatchesCriteria.CREATOR);
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    int valueOf = XorStrings.valueOf();
                    // queryLocalInterface returns an object only when the binder lives in this
                    // process and matches the descriptor. A ResultListener found that way is used
                    // directly; anything else is wrapped in EventListenerProxy.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(XorStrings.valueOf(valueOf * 2 % valueOf == 0 ? "" : XorStrings.valueOf("", 13, 17), 35, 4));
                    int seed;
                    resultListener = queryLocalInterface instanceof ResultListener ? (ResultListener) queryLocalInterface : new EventListenerProxy(readStrongBinder, SignerLocation$1.lastIndexOf((seed = SignerLocation$1.lastIndexOf()) * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 67), 4));
                }
                K_2.b(parcel);
                registerListener(appMetadata218, uploadBatchesCriteria, resultListener);
                parcel2.writeNoException();
                return true;
            // Code 30 reads metadata, then a BatchUploadStatus, for setConsent.
            case 30:
                AppMetadata2 appMetadata219 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                BatchUploadStatus batchUploadStatus = (BatchUploadStatus) K_2.a(parcel, BatchUploadStatus.CREATOR);
                K_2.b(parcel);
                setConsent(appMetadata219, batchUploadStatus);
                parcel2.writeNoException();
                return true;
            case 31:
                AppMetadata2 appMetadata220 = (AppMetadata2) K_2.a(parcel, AppMetadata2.CREATOR);
                Bundle bundle3 = (Bundle) K_2.a(parcel, Bundle.CREATOR);
                // Code 31 follows the same pattern as code 29, turning the binder into a
                // ReplyCallback either directly or through ResultCallbackProxy.
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 != null) {
                    int valueOf2 = XorStrings.valueOf();
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface(XorStrings.valueOf(valueOf2 * 2 % valueOf2 == 0 ? "" : TextCodecs.DecryptingIdSource.decryptString(87, 28, ""), 104, 4));
                    int seed;
                    replyCallback = queryLocalInterface2 instanceof ReplyCallback ? (ReplyCallback) queryLocalInterface2 : new ResultCallbackProxy(readStrongBinder2, ConfigurationProcessor.xorChars(4, 4, (seed = ConfigurationProcessor.randomId()) * 5 % seed != 0 ? ConfigurationProcessor.xorChars(53, 9, "") : ""));
                }
                K_2.b(parcel);
                registerCallback(appMetadata220, bundle3, replyCallback);
                parcel2.writeNoException();
                return true;
            // Codes with no case, such as 3, 8, 22, 23 and 28, return false without writing to the
            // reply.
            default:
                return false;
        }
    }
}
