package compat;

import android.os.Build;

/** Checked before a notification channel is made: channels exist from API 26 on. */
public final class ChannelCompat {
    public static void prepare() {
        if (Build.VERSION.SDK_INT < 26) {
            throw new UnsupportedOperationException();
        }
    }
}
