package app.platform;

import android.app.PendingIntent;
import android.os.Build;

/** The flags of the PendingIntent that identifies this app to the messaging service: immutable where the OS has it. */
public final class PendingIntentFlags {
    public static final int FLAGS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;

    private PendingIntentFlags() {
    }
}
