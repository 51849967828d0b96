/*
 * Contract that turns an ErrorInfo into a string.
 */
package app.rules;

import app.status.ErrorInfo;

public interface Translator {
    String translate(ErrorInfo error);
}
