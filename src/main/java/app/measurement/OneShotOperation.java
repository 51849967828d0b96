/*
 * Base for operations that can be activated once. start runs an onStart hook, and
 * startConditionally consults canStart; both set active and increment the shared activeCount, and
 * a repeat call throws IllegalStateException.
 */
package app.measurement;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.TextCodecs;
import app.security.DecoderSet;

public abstract class OneShotOperation extends CallbackHandler {
    public boolean active;

    /**
     * Each construction increments the shared failureCount, whether or not the operation is ever
     * started.
     */
    public OneShotOperation(AppMeasurement delegate) {
        super(delegate);
        ((AppMeasurement) this.context).failureCount++;
    }

    public abstract boolean canStart();

    public void onStart() {
    }

    /**
     * Guard for subclasses: throws IllegalStateException until start or startConditionally has set
     * active.
     */
    public final void requireActive() {
        if (!this.active) {
            int seed = SignerLocation$1.lastIndexOf();
            throw new IllegalStateException(SignerLocation$1.lastIndexOf(seed * 5 % seed != 0 ? ConfigurationProcessor.xorChars(100, 93, "") : "", 3));
        }
    }

    /**
     * Activates only when canStart returns false. When it returns true, neither the counter nor
     * the flag changes.
     */
    public final void startConditionally() {
        if (this.active) {
            int seed = DVCSConstructionException$1.toString_2();
            throw new IllegalStateException(DVCSConstructionException$1.toString(5, seed * 3 % seed != 0 ? DecoderSet.AppConfigUtils.xorShiftText(31, 46, "") : ""));
        } else if (!canStart()) {
            ((AppMeasurement) this.context).activeCount.incrementAndGet();
            this.active = true;
        }
    }

    /**
     * onStart runs before the counter and the flag change, so an exception thrown from it leaves
     * the operation inactive and uncounted.
     */
    public final void start() {
        if (this.active) {
            int seed = SignerLocation$1.lastIndexOf();
            throw new IllegalStateException(SignerLocation$1.lastIndexOf(seed * 5 % seed != 0 ? TextCodecs.DecryptingIdSource.decryptString(98, 61, "") : "", 3));
        } else {
            onStart();
            ((AppMeasurement) this.context).activeCount.incrementAndGet();
            this.active = true;
        }
    }
}
