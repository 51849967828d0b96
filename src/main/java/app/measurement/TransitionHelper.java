package app.measurement;

import com.google.android.gms.internal.measurement.r5_2;

/** Supplies a measurement flag's value from its flag set: kind 0 the first upload backoff, kind 1 the number flag it stands for. */
public final class TransitionHelper implements ValueProvider {
    public final int kind;

    public TransitionHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 0:
                return r5_2.b.get().initialBackoff();
            default:
                return (int) r5_2.b.get().transitionHelperNumber();
        }
    }
}
