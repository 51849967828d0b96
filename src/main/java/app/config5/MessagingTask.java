/*
 * A timeout action that first runs the context's own timeoutListener and cancels the watchdog if
 * one is set. It then asks for pending entries under a decoded key. If there are pending entries,
 * it sets mode 13, applies a decoded configuration pair, resets the sort order to DEFAULT and runs
 * a decoded parameter action on the controller. Otherwise it only resets the sort order and runs a
 * different decoded action. The target must be an AppContext or the cast fails.
 */
package app.config5;

import app.codec6.DecryptingIdSource;
import app.measurement.StringDecoder;
import app.ui5.AppController;
import timer.TimeoutListener;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * The start watchdog's action after the start's own (AppContext.timeoutListener). The library's kinds (firebase-messaging's
 * topic sync and a locked action of datatransport) are TopicSyncTask.
 */
public final class MessagingTask implements TimeoutListener {
    /**
     * This is held as Object and cast to AppContext on each run.
     */
    public final Object target;

    public MessagingTask(Object target) {
        this.target = target;
    }

    @Override
    public void processPending() {
        AppContext ctx = (AppContext)this.target;

        ctx.timeoutListener.processPending();

        // The null guard lets a context that has no watchdog still reach the pending check.
        if(ctx.watchdog != null) {
            ctx.watchdog.cancel();
        }

        int len = StringDecoder.seed();
        String pending = StringDecoder.decode(25, 5, len * 2 % len == 0 ? ""
                : SecP192K1Field$1.endsWith("", 60, 73));

        // getPending must return non-null here, and an empty result takes the else branch.
        if(!ctx.getPending(pending).isEmpty()) {
            ctx.setMode(13);
            len = StringDecoder.seed();
            String applyConfig = StringDecoder.decode(6, 3, len * 2 % len == 0 ? ""
                    : SecP192K1Field$1.endsWith("", 92, 52));
            len = StringDecoder.seed();
            String configValue = StringDecoder.decode(22, 6, len * 4 % len != 0
                    ? DecryptingIdSource.decrypt(121, 57, "") : "");
            ctx.applyConfig(applyConfig, configValue, false, false);
            AppController controller = (AppController)ServiceLocator.getController();
            AppContext current = AppContext.current();
            // Both branches reset the sort order on AppContext.current(), not on the target
            // context.
            current.sortOrder = AppContext.SortOrder.DEFAULT;

            len = StringDecoder.seed();
            controller.runParameterAction(StringDecoder.decode(90, 5, len * 4 % len != 0
                    ? DecryptingIdSource.decrypt(91, 18, "") : ""));
        } else {
            AppController controller = (AppController)ServiceLocator.getController();
            AppContext current = AppContext.current();
            current.sortOrder = AppContext.SortOrder.DEFAULT;

            len = SignerLocation$1.lastIndexOf();
            controller.runParameterAction(SignerLocation$1.lastIndexOf(len * 2 % len == 0 ? ""
                    : DVCSConstructionException$1.toString(100, ""), 4));
        }
    }
}
