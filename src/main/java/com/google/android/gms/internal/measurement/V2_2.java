package com.google.android.gms.internal.measurement;

import android.content.Context;

import app.measurement.ValueProvider;

/** The flag context of one application: its context and the provider of its flag overrides. */
public final class V2_2 {
    public final Context a;
    public final ValueProvider b;

    public V2_2(Context context, ValueProvider provider) {
        this.a = context;
        this.b = provider;
    }
}
