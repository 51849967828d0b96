/*
 * Guards a one-time start for a component. The constructor increments the measurement's
 * failureCount. start and startWithHook both refuse a second start, increment activeCount and set
 * started. checkNotStarted throws unless started is already true.
 */
package app.measurement;

import app.codec6.TextCodecs;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public abstract class LifecycleTask extends InitializingComponent {
    public boolean started;

    public abstract boolean isDisabled();

    public LifecycleTask(AppMeasurement appMeasurement) {
        super(appMeasurement);
        ((AppMeasurement) this.context).failureCount++;
    }

    public final void checkNotStarted() {
        if (!this.started) {
            int key;
            throw new IllegalStateException(ConfigurationProcessor.xorChars(5, 77,
                    (key = ConfigurationProcessor.seed()) * 3 % key == 0 ? "" : ConfigurationProcessor.xorChars(115, 81, "")));
        }
    }

    public void onStart() {
    }

    public final void start() {
        if (this.started) {
            int key;
            throw new IllegalStateException(SignerLocation$1.lastIndexOf((key = SignerLocation$1.lastIndexOf()) * 4 % key == 0
                    ? "" : TextCodecs.decode(1, 35, ""), 2));
        }
        // A disabled task returns without setting started, so checkNotStarted keeps throwing and a
        // later start call can still succeed.
        if (isDisabled()) {
            return;
        }
        ((AppMeasurement) this.context).activeCount.incrementAndGet();
        this.started = true;
    }

    /**
     * Unlike start, this ignores isDisabled and runs the onStart hook before counting the task as
     * active.
     */
    public final void startWithHook() {
        if (this.started) {
            int key;
            throw new IllegalStateException(BodyPartReference$1.startsWith(3,
                    (key = BodyPartReference$1.startsWith()) * 2 % key != 0 ? HashSP800DRBG$1.split("", 116) : ""));
        }
        onStart();
        ((AppMeasurement) this.context).activeCount.incrementAndGet();
        this.started = true;
    }
}
