/*
 * A OneShotOperation variant whose canStart check reports false on every call.
 */
package app.measurement;

public final class DisabledJobHelper extends OneShotOperation {
    @Override
    public final boolean canStart() {
        return false;
    }

    public DisabledJobHelper(AppMeasurement delegate) {
        super(delegate);
    }
}
