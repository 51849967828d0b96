package app.work;

import app.measurement.ValueProvider;
import com.google.android.gms.internal.measurement.r5_2;

public final class WorkScheduler implements ValueProvider {
    public final int kind;

    public WorkScheduler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 2:
                return r5_2.b.get().halfSecondDelay();
            default:
                return r5_2.b.get().workSchedulerEnabled();
        }
    }
}
