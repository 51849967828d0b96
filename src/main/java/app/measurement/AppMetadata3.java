/*
 * Holds app and measurement settings for one measurement instance. The constructor stores the
 * application-level context and the timestamp. When a source object is given, it copies the
 * source's fields across and reads one boolean flag from the source's bundle.
 */
package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

import app.strings.StringCodec;
import com.google.android.gms.common.internal.Preconditions;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class AppMetadata3 {
    public boolean enabled = true;
    public String appId;
    public String appInstanceId;
    public String appName;
    public Boolean analyticsEnabled;
    public final Context context;
    public String appVersion;
    public final Long timestamp;
    public com.google.android.gms.internal.measurement.m0_2 metadata;
    public long serverTime;

    public AppMetadata3(Context applicationContext, com.google.android.gms.internal.measurement.m0_2 source, Long timestamp) {
        Preconditions.checkNotNull(applicationContext);
        // Both the argument and getApplicationContext's result must be non-null, or the
        // precondition check throws. The application context is stored rather than the caller's
        // context, so the field stays valid for the whole application lifetime.
        Context applicationContext2 = applicationContext.getApplicationContext();
        Preconditions.checkNotNull(applicationContext2);
        this.context = applicationContext2;
        this.timestamp = timestamp;
        // With a null source the defaults stay: enabled true, serverTime 0, and null strings,
        // metadata and analyticsEnabled.
        if (source != null) {
            this.metadata = source;
            this.appId = source.f;
            this.appInstanceId = source.e;
            this.appName = source.d;
            this.enabled = source.c;
            this.serverTime = source.b;
            this.appVersion = source.h;
            BaseBundle baseBundle = source.g;
            // analyticsEnabled stays null when the bundle is null, and becomes true when the
            // bundle lacks the key.
            if (baseBundle != null) {
                int key = StringCodec.seed();
                this.analyticsEnabled = baseBundle.getBoolean(StringCodec.decode(77, 1,
                        key * 2 % key == 0 ? "" : SecP192K1Field$1.endsWith("", 91, 102)), true);
            }
        }
    }
}
