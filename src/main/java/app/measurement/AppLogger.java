package app.measurement;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppLogger extends OneShotOperation {
    public String cachedLogTag;
    public char placeholderChar;

    public long firstLogTime;
    public final LogWriter errorLogger;
    public final LogWriter errorSensitiveLogger;
    public final LogWriter errorRedactedLogger;
    public final LogWriter warnLogger;
    public final LogWriter warnSensitiveLogger;
    public final LogWriter warnRedactedLogger;
    public final LogWriter infoLogger;
    public final LogWriter debugLogger;
    public final LogWriter verboseLogger;

    public AppLogger(AppMeasurement context) {
        super(context);
        this.placeholderChar = '\u0000';
        this.firstLogTime = -1L;
        this.errorLogger = new LogWriter(this, 6, false, false);
        this.errorSensitiveLogger = new LogWriter(this, 6, true, false);
        this.errorRedactedLogger = new LogWriter(this, 6, false, true);
        this.warnLogger = new LogWriter(this, 5, false, false);
        this.warnSensitiveLogger = new LogWriter(this, 5, true, false);
        this.warnRedactedLogger = new LogWriter(this, 5, false, true);
        this.infoLogger = new LogWriter(this, 4, false, false);
        this.debugLogger = new LogWriter(this, 3, false, false);
        this.verboseLogger = new LogWriter(this, 2, false, false);
    }

    public static LogEntry wrapSensitive(String message) {
        if (message == null) {
            return null;
        }
        return new LogEntry(message);
    }

    @Override
    public final boolean canStart() {
        return false;
    }

    public final LogWriter getDebugLogger() {
        return this.debugLogger;
    }

    public final LogWriter getErrorLogger() {
        return this.errorLogger;
    }

    public final LogWriter getVerboseLogger() {
        return this.verboseLogger;
    }

    public final LogWriter getWarnLogger() {
        return this.warnLogger;
    }

    public final String getLogTag() {
        String outerTag;
        synchronized (this) {
            if (cachedLogTag == null) {

                AppMeasurement parent = (AppMeasurement) this.context;
                if (parent.origin != null) {
                    outerTag = parent.origin;
                } else {
                    outerTag = parent.eventStore.getDefaultString();
                }
                this.cachedLogTag = outerTag;
            }
            Preconditions.checkNotNull(this.cachedLogTag);
            String tag = this.cachedLogTag;
            return tag;
        }
    }

    public final void logMessage(int level, boolean isMetric, boolean isTagged, String message, Object arg1, Object arg2, Object arg3) {
        if (!isMetric) {
            String tag = getLogTag();
            if (Log.isLoggable(tag, level)) {
                Log.println(level, getLogTag(), buildLogMessage(false, message, arg1, arg2, arg3));
            }
        }
        // Warnings and errors are also handed to the worker queue when it is available.
        if (!isTagged && level >= 5) {
            Preconditions.checkNotNull(message);

            TaskExecutor2 taskQueue = ((AppMeasurement) this.context).workerPool;
            if (taskQueue == null) {
                int split = HashSP800DRBG$1.split();
                Log.println(6, getLogTag(), HashSP800DRBG$1.split(split * 4 % split == 0 ? "" : DVCSConstructionException$1.toString(12, ""), 5));
                return;
            }
            if (!taskQueue.active) {
                int split = HashSP800DRBG$1.split();
                Log.println(6, getLogTag(), HashSP800DRBG$1.split(split * 2 % split != 0 ? SecP192K1Field$1.endsWith("", 49, 75) : "", 4));
                return;
            }
            if (level >= 9) {
                level = 8;
            }
            taskQueue.postToForeground(new LogRecord(this, level, message, arg1, arg2, arg3));
        }
    }

    public static String buildLogMessage(boolean isSensitive, String base, Object arg1, Object arg2, Object arg3) {
        String text1 = formatLogValue(arg1, isSensitive);
        String text2 = formatLogValue(arg2, isSensitive);
        String text3 = formatLogValue(arg3, isSensitive);

        StringBuilder sb = new StringBuilder();
        String separator = "";

        if (base == null) {
            base = "";
        }

        if (!TextUtils.isEmpty(base)) {
            sb.append(base);
            int v = DVCSConstructionException$1.toString_2();
            separator = DVCSConstructionException$1.toString(5, v * 5 % v == 0 ? "" : SecP192K1Field$1.endsWith("", 116, 72));

        }

        if (!TextUtils.isEmpty(text1)) {
            sb.append(separator);
            sb.append(text1);
            int v = DVCSConstructionException$1.toString_2();
            separator = DVCSConstructionException$1.toString(2, v * 2 % v == 0 ? "" : DVCSConstructionException$1.toString(109, ""));
        }

        if (!TextUtils.isEmpty(text2)) {
            sb.append(separator);
            sb.append(text2);
            int v = DVCSConstructionException$1.toString_2();
            separator = DVCSConstructionException$1.toString(2, v * 2 % v != 0 ? StringDecoder.decode(7, 103, "") : "");
        }

        if (!TextUtils.isEmpty(text3)) {
            sb.append(separator);
            sb.append(text3);
        }
        return sb.toString();
    }

    public static String formatLogValue(Object obj, boolean sensitive) {
        String sign = "";
        if (obj == null) {
            return "";
        }

        if (obj instanceof Integer) {
            obj = Long.valueOf(((Integer) obj).intValue());
        }

        if (obj instanceof Long) {
            if (!sensitive) {
                return obj.toString();
            }

            Long longVal = (Long) obj;
            if (Math.abs(longVal.longValue()) < 100) {
                return obj.toString();
            }

            String raw = obj.toString();
            char firstChar = raw.charAt(0);

            // Sensitive numbers are replaced by the range of values with the same digit count.
            String half = String.valueOf(Math.abs(longVal.longValue()));
            long lower = Math.round(Math.pow(10.0, half.length() - 1));
            long upper = Math.round(Math.pow(10.0, half.length()) + -1.0);

            StringBuilder sb = new StringBuilder();
            if (firstChar == '-') {
                sign = "";
            }
            int v = SignerLocation$1.lastIndexOf();
            sb.append(sign);
            sb.append(lower).append(SignerLocation$1.lastIndexOf(v * 2 % v != 0 ? ConfigurationProcessor.xorChars(11, 92, "") : "", 2));

            sb.append(sign).append(upper);
            return sb.toString();
        } else if (obj instanceof Boolean) {
            return obj.toString();
        } else if (obj instanceof Throwable) {
            StringBuilder result = new StringBuilder(sensitive ? ((Throwable) obj).getClass().getName() : ((Throwable) obj).toString());

            // Append the first stack frame that belongs to this package.
            String className = AppMeasurement.class.getCanonicalName();
            String title = !TextUtils.isEmpty(className) && className.lastIndexOf('.') != -1 ? className.substring(0, className.lastIndexOf('.')) : "";
            for (StackTraceElement elem : ((Throwable) obj).getStackTrace()) {
                if (!elem.isNativeMethod()) {
                    String name = elem.getClassName();
                    if (name != null) {
                        String lastSection = TextUtils.isEmpty(name) || name.lastIndexOf('.') == -1 ? "" : name.substring(0, name.lastIndexOf('.'));
                        if (lastSection.equals(title)) {
                            int v = SignerLocation$1.lastIndexOf();
                            result.append(SignerLocation$1.lastIndexOf(v * 3 % v != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 99, 14) : "", 2)).append(elem);
                            break;
                        }
                    }
                }
            }
            return result.toString();

        } else if (obj instanceof LogEntry) {
            return ((LogEntry) obj).value;
        } else {
            return sensitive ? "" : obj.toString();
        }
    }
}
