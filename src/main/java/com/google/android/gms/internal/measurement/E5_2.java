package com.google.android.gms.internal.measurement;

/** A measurement flag set, as {@link D5_2} holds it; its callers read the flags of SettingsRegistry after loading it. */
public interface E5_2 {
}
