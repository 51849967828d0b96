/*
 * InputChecker that rejects every input and supplies no label, returning false and null.
 */
package app.stubs;

import app.codec2.InputChecker;

public final class EmptyResultProvider implements InputChecker {

    @Override
    public final boolean isValid(String str) {
        return false;
    }

    @Override
    public final String getLabel() {
        return null;
    }
}
