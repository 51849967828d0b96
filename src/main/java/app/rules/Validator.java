/*
 * Contract that decides whether an ErrorInfo passes, returning true or false.
 */
package app.rules;

import app.status.ErrorInfo;

public interface Validator {
    boolean validate(ErrorInfo error);
}
