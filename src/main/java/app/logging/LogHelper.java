package app.logging;

import android.util.Log;

import org.spongycastle.asn1.esf.SignerLocation$1;

/** Log tags of the transport and the logging of a response header. */
public final class LogHelper {

    private LogHelper() {
    }

    /** The transport's log tag for the part named. */
    public static String tag(String name) {
        int seed = SignerLocation$1.lastIndexOf();
        return SignerLocation$1.lastIndexOf(seed * 2 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 19), 3).concat(name);
    }

    /** Logs the header's value (when it has one) with the message format, as information. */
    public static void logHeader(String value, String name, String format) {
        String tag = tag(name);
        if (value != null && Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format(format, value));
        }
    }
}
