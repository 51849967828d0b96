package app.session3;

import app.config5.AppContext;
import app.ui5.AppController;

/**
 * The session state that the rating dialog's confirm buttons set (the controller's flags and the session's stage):
 * a dismissed dialog clears it.
 */
public final class SessionHelper {

    private SessionHelper() {
    }

    public static void clear() {
        AppController controller = AppController.getInstance();
        controller.setDebug(false);
        controller.finished = false;
        AppContext.getInstance().tracker.update(Defaults.INITIAL_STATE);
    }
}
