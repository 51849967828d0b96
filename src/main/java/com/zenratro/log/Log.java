package com.zenratro.log;

/**
 * <code>Log</code> is a facade for the actual implementation of the logging system used.
 * This class will send every call to the inner log system.
 */
public class Log {

    /*
     * INSTANCE
     */

    /**
     * Singleton instance used for static method calls.
     */
    private static Log INSTANCE;

    /**
     * Static accessor ensuring the singleton pattern; the instance is created and
     * {@link #initialize() initialized} on first access.
     *
     * @return The singleton accessor.
     */
    private static synchronized Log getInstance() {
        // Created on first call. initialize must run before the instance is handed out, since
        // logger stays null until then and every static method below dereferences it.
        if (INSTANCE == null) {
            INSTANCE = new Log();
            INSTANCE.initialize();
        }
        return INSTANCE;
    }

    /*
     * LOGGER
     */

    /**
     * Inner logging system used by the {@link Log} class.
     *
     * @see Logger
     */
    private Logger logger = null;

    /*
     * CONSTRUCTOR
     */

    /**
     * Private constructor to force the usage of the singleton accessors
     * of this class.
     */
    private Log() {
    }

    /*
     * METHODS
     */

    /**
     * Initializes this class, creating the {@link Logger} object that will be used when the new log instance is accessed.
     */
    private void initialize() {
        // The only assignment of logger; swapping AndroidLogger here redirects every static call
        // of this class.
        this.logger = new AndroidLogger();
    }

    @SuppressWarnings("unused")
    public static void d(String tag, String msg) {
        getInstance().logger.d(tag, msg);
    }

    @SuppressWarnings("unused")
    public static void e(String tag, String msg) {
        getInstance().logger.e(tag, msg);
    }

    @SuppressWarnings("unused")
    public static void i(String tag, String msg) {
        getInstance().logger.i(tag, msg);
    }

    @SuppressWarnings("unused")
    public static void v(String tag, String msg) {
        getInstance().logger.v(tag, msg);
    }

    @SuppressWarnings("unused")
    public static void w(String tag, String msg) {
        getInstance().logger.w(tag, msg);
    }

    @SuppressWarnings("unused")
    public static void wtf(String tag, String msg) {
        getInstance().logger.wtf(tag, msg);
    }

    /**
     * Arguments are forwarded unformatted; the logger formats them, AbstractLogger through
     * String.format. Log.d(tag, msg) with no extra arguments binds to the two-argument overload,
     * and a lone Throwable after msg binds to the Throwable overload, because Java tries
     * non-varargs matches first.
     */
    @SuppressWarnings("unused")
    public static void d(String tag, String msg, Object... params) {
        getInstance().logger.d(tag, msg, params);
    }

    @SuppressWarnings("unused")
    public static void e(String tag, String msg, Object... params) {
        getInstance().logger.e(tag, msg, params);
    }

    @SuppressWarnings("unused")
    public static void i(String tag, String msg, Object... params) {
        getInstance().logger.i(tag, msg, params);
    }

    @SuppressWarnings("unused")
    public static void v(String tag, String msg, Object... params) {
        getInstance().logger.v(tag, msg, params);
    }

    @SuppressWarnings("unused")
    public static void w(String tag, String msg, Object... params) {
        getInstance().logger.w(tag, msg, params);
    }

    @SuppressWarnings("unused")
    public static void wtf(String tag, String msg, Object... params) {
        getInstance().logger.wtf(tag, msg, params);
    }

    @SuppressWarnings("unused")
    public static void d(String tag, String msg, Throwable throwable) {
        getInstance().logger.d(tag, msg, throwable);
    }

    @SuppressWarnings("unused")
    public static void e(String tag, String msg, Throwable throwable) {
        getInstance().logger.e(tag, msg, throwable);
    }

    @SuppressWarnings("unused")
    public static void i(String tag, String msg, Throwable throwable) {
        getInstance().logger.i(tag, msg, throwable);
    }

    @SuppressWarnings("unused")
    public static void v(String tag, String msg, Throwable throwable) {
        getInstance().logger.v(tag, msg, throwable);
    }

    @SuppressWarnings("unused")
    public static void w(String tag, String msg, Throwable throwable) {
        getInstance().logger.w(tag, msg, throwable);
    }

    @SuppressWarnings("unused")
    public static void wtf(String tag, String msg, Throwable throwable) {
        getInstance().logger.wtf(tag, msg, throwable);
    }

    @SuppressWarnings("unused")
    public static void e(String tag, Throwable throwable) {
        // throwable must not be null. Its getMessage() may be null, and that null is passed on as
        // the message.
        getInstance().logger.e(tag, throwable.getMessage(), throwable);
    }

    @SuppressWarnings("unused")
    public static void w(String tag, Throwable throwable) {
        // Unlike e, these forward the Throwable to dedicated logger methods instead of building a
        // message from it.
        getInstance().logger.w(tag, throwable);
    }

    @SuppressWarnings("unused")
    public static void wtf(String tag, Throwable throwable) {
        getInstance().logger.wtf(tag, throwable);
    }
}
