/*
 * Extends ErrorInfo so an implementation can expose an underlying IOException.
 */
package app.status;

import java.io.IOException;

public interface IoErrorInfo extends ErrorInfo {
    IOException getIoException();
}
