/*
 * Keeps the application-wide Context obtained from whatever Context is passed in, and fails at
 * construction if either the given context or its application context is null.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class AppContextHolder {
    public final Context applicationContext;

    public AppContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.applicationContext = applicationContext;
    }
}
