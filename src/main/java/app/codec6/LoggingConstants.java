package app.codec6;

import java.util.logging.Logger;

public final class LoggingConstants {
    public static final int initialCode;

    static {
        initialCode = 0;
        Logger.getLogger(LoggingConstants.class.getName());
    }
}
