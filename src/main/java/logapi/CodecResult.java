package logapi;

import java.text.ParseException;

/**
 * A named logger of the parsers: told of each parse error with its message.
 */
public interface CodecResult {
    void logError(String message, ParseException problem);
}
