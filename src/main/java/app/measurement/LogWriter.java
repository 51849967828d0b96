/*
 * Binds an AppLogger to a fixed level and two flags, so that callers pass only a message and up to
 * three arguments. Each method forwards to logMessage with unused argument slots set to null.
 */
package app.measurement;

public final class LogWriter {
    public final AppLogger logger;
    public final int level;
    public final boolean verbose;
    public final boolean sensitive;

    public LogWriter(AppLogger appLogger, int level, boolean verbose, boolean sensitive) {
        this.logger = appLogger;
        this.level = level;
        this.verbose = verbose;
        this.sensitive = sensitive;
    }

    public final void log(String str) {
        this.logger.logMessage(this.level, this.verbose, this.sensitive, str, null, null, null);
    }

    /**
     * The argument comes first and the message second here, unlike the other methods of this
     * class.
     */
    public final void logWithArg(Object obj, String str) {
        this.logger.logMessage(this.level, this.verbose, this.sensitive, str, obj, null, null);
    }

    public final void logWithTwoArgs(String str, Object obj, Object obj2) {
        this.logger.logMessage(this.level, this.verbose, this.sensitive, str, obj, obj2, null);
    }

    public final void logWithThreeArgs(String str, Object obj, Object obj2, Object obj3) {
        this.logger.logMessage(this.level, this.verbose, this.sensitive, str, obj, obj2, obj3);
    }
}
