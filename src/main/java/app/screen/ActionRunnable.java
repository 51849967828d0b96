/*
 * Runs one of two deferred actions picked by kind. Kind 0 encodes a CardPager's action value and
 * parameters against its screen record and dispatches them through the AppController. Any other
 * kind refreshes the help text of a DocumentOverlay's owner.
 */
package app.screen;

import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.ui5.AppController;
import com.talbetro.vddocumentcapture.DocumentOverlay;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target is cast according to kind, so a target of the wrong class for its kind throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                CardPager cardPager = (CardPager) target;
                AppController appController = AppController.getInstance();
                ScreenRecord screen = cardPager.getScreenRecord();
                String encodedAction = AppConfigUtils.encodeWithParams(cardPager.getScreenRecord(), cardPager.actionValue, cardPager.actionParams);
                appController.dispatch(screen, encodedAction, false);
                break;
            }
            default:
                ((DocumentOverlay) target).owner.updateHelpText();
        }
    }
}
