/*
 * Holds one shared java.util.logging Logger, created once at class load with a name from
 * SystemTimeProvider.xorShiftText.
 */
package app.fs;

import security.SystemTimeProvider;

import java.util.logging.Logger;

public final class LogHolder {

    public static final Logger logger;

    static {
        int seed = SystemTimeProvider.nextRandomKey();
        logger = Logger.getLogger(SystemTimeProvider.xorShiftText(45, 5, (seed * 4 % seed != 0) ? SystemTimeProvider.xorShiftText(111, 53, "") : ""));
    }
}
