/*
 * Forwards every log call from the library logging interface, unchanged, to VDLogger with the same
 * level and message.
 */
package com.talbetro.vddocumentcapture;

import androidx.annotation.NonNull;

import com.zenratro.log.ILibraryLogger;
import com.zenratro.logger.VDLogger;

public final class LibraryLoggerAdapter implements ILibraryLogger {

    @Override
    public final void log(@NonNull String logLevel, @NonNull String message) {
        VDLogger.log(logLevel, message);
    }
}
