/*
 * Keeps a referrer as a URI string in the session preferences, together with the time it was
 * stored. It answers whether a referrer exists and whether it is older than a configured limit.
 * hasReferrer treats a stored time above zero as present, so that time doubles as the existence
 * marker.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ReferrerHelper {
    public final AppMeasurement appInstance;

    public ReferrerHelper(AppMeasurement appMeasurement) {
        this.appInstance = appMeasurement;
    }

    public final boolean hasReferrer() {
        AppPrefs v = this.appInstance.sessionTracker;
        AppMeasurement.requireInitialized(v);
        return v.lastUpdate.getValue() > 0;
    }

    public final boolean isReferrerExpired() {
        if (!hasReferrer()) {
            return false;
        }
        AppMeasurement appMeasurement = this.appInstance;
        long currentTimeMillis = appMeasurement.clock.currentTimeMillis();
        AppPrefs v = appMeasurement.sessionTracker;
        AppMeasurement.requireInitialized(v);
        // Age is now minus the stored time, compared with the weeklyRefresh setting; an age
        // exactly at the limit is not yet expired. Example: stored at 1000, now 5000 and limit
        // 3000 give an age of 4000, so expired.
        return currentTimeMillis - v.lastUpdate.getValue() > appMeasurement.eventStore.evalLong(null, SettingsRegistry.weeklyRefresh);
    }

    public final void recordReferrer(Bundle bundle, String str) {
        String uri;
        AppMeasurement appMeasurement = this.appInstance;
        TaskExecutor2 wrapped = appMeasurement.workerPool;
        AppPrefs v = appMeasurement.sessionTracker;
        AppMeasurement.requireInitialized(wrapped);
        // Must run on the worker pool's thread. Nothing is stored while measurement is active or
        // when the bundle is empty.
        wrapped.checkThread();
        if (appMeasurement.isMeasurementActive()) {
            uri = null;
        } else if (bundle.isEmpty()) {
            uri = null;
        } else {
            String str2 = "";
            // An empty path is replaced with a fixed path from a helper call before the URI is
            // built.
            if (str.isEmpty()) {
                int seed = SignerLocation$1.lastIndexOf();
                str = SignerLocation$1.lastIndexOf(5 * seed % seed == 0 ? str2 : SecP192K1Field$1.endsWith(str2, 92, 112), 4);
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            // Each bundle key becomes a query parameter holding its getString value.
            for (String str3 : bundle.keySet()) {
                builder.appendQueryParameter(str3, bundle.getString(str3));
            }
            uri = builder.build().toString();
        }
        // The value and time are written together, so hasReferrer turns true only once a URI has
        // been kept.
        if (!TextUtils.isEmpty(uri)) {
            AppMeasurement.requireInitialized(v);
            v.stringFallback.setValue(uri);
            v.lastUpdate.setValue(appMeasurement.clock.currentTimeMillis());
        }
    }
}
