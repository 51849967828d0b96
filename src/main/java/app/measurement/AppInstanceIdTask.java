/*
 * Returns the app instance id for a request, but only when the stored consent settings for the
 * request's package allow the ad-storage consent type and the settings parsed from the request's
 * own storeName allow it too. When both allow it, the request's app record is upserted and the id
 * is read from the result. Otherwise a verbose message is logged and null is returned.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class AppInstanceIdTask implements Callable {

    public final AppMetadata2 request;
    public final AppContext2 owner;

    public AppInstanceIdTask(AppContext2 owner, AppMetadata2 request) {
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final Object call() {

        String packageName = Preconditions.checkNotNull(this.request.packageName);
        AppContext2 appManager = this.owner;
        PermissionStateMap permissionStateMap = appManager.getConsentSettings(packageName);

        // Both the stored and the request's consent settings must allow this consent type.
        ConsentType consentType = ConsentType.AD_STORAGE;
        // The stored settings are checked first, so the request's settings are parsed only when
        // the stored ones already allow the consent type.
        if (permissionStateMap.isAllowed(consentType)) {
            PermissionStateMap consent = PermissionStateMap.fromString(100, this.request.storeName);
            if (consent.isAllowed(consentType)) {
                // The id is read from the record returned by the upsert, so it reflects the record
                // as it stands after this request is applied.
                return appManager.upsertAppRecord(this.request).getAppInstanceId();
            }
        }

        LogWriter logWriter = appManager.getDiagnostics().verboseLogger;
        int v = HashSP800DRBG$1.split();
        logWriter.log(HashSP800DRBG$1.split(v * 5 % v == 0 ? "" : StringDecoder.decode(37, 84, ""), 5));
        // A null result tells the caller that one of the two consent checks failed.
        return null;
    }
}
