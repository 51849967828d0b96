package app.measurement;

import com.google.android.gms.internal.measurement.r5_2;

public final class TransitionCoordinator implements ValueProvider {
    public final int kind;

    public TransitionCoordinator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 0:
                return r5_2.b.get().maxBackoff();
            default:
                return (int) r5_2.b.get().transitionCoordinatorNumber();
        }
    }
}
