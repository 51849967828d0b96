/*
 * A timeout action that cancels the target context's watchdog and asks getPending about a decoded
 * key. If the result is not empty, it sets the current context's sort order to PENDING and runs a
 * decoded parameter action on the controller. If nothing is pending, it does nothing more.
 */
package app.config5;

import app.ui5.AppController;
import timer.TimeoutListener;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/** The start watchdog's action (the library's kind, a copy of datatransport's locked action, is LockedStoreAction). */
public final class StartTask implements TimeoutListener {
    public final Object target;

    public StartTask(Object target) {
        this.target = target;
    }

    @Override
    public void processPending() {
        AppContext ctx = (AppContext)target;
        // There is no null check, unlike MessagingTask, so a context without a watchdog throws
        // NullPointerException here.
        ctx.watchdog.cancel();
        int len = SignerLocation$1.lastIndexOf();
        if(!ctx.getPending(SignerLocation$1.lastIndexOf(len * 2 % len == 0 ? ""
                : SecP192K1Field$1.endsWith("", 107, 37), 1)).isEmpty()) {
            AppController controller = (AppController)ServiceLocator.getController();
            AppContext appCtx = AppContext.current();
            appCtx.sortOrder = AppContext.SortOrder.PENDING;
            len = BodyPartReference$1.startsWith();
            controller.runParameterAction(BodyPartReference$1.startsWith(5,
                    len * 2 % len != 0 ? DVCSConstructionException$1.toString(102, "") : ""));
        }
    }
}
