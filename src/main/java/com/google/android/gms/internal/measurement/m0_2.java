package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * The parameters measurement is started with: an id, the server time, whether collection is on, the app name, app
 * instance id and app id, extra settings, and the app version.
 */
public final class m0_2 {
    public final long a;
    public final long b;
    public final boolean c;
    public final String d;
    public final String e;
    public final String f;
    public final Bundle g;
    public final String h;

    public m0_2(long id, long serverTime, boolean enabled, String appName, String appInstanceId, String appId,
            Bundle settings, String appVersion) {
        this.a = id;
        this.b = serverTime;
        this.c = enabled;
        this.d = appName;
        this.e = appInstanceId;
        this.f = appId;
        this.g = settings;
        this.h = appVersion;
    }
}
