/*
 * Handles the system back gesture for MainActivity. After logging a message, it refreshes each
 * Refreshable callback registered with the AppController when there are any. Otherwise, when the
 * host has non-empty activeText, it dispatches that text to the controller with a screen record
 * looked up from the host's active component. With no such text and the host ready, it asks the
 * flow controller's app to exit when a loader is set.
 */
package app.ui5;

import app.config9.ConfigSource;
import app.expression.lookup.LogLevel;
import app.screen.Refreshable;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.session3.NavigationHandler;
import app.session3.NavigationStack;

import androidx.activity.OnBackPressedCallback;

import logging.LogHolder;
import logging.LogHub;

import java.util.ArrayList;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class BackPressCallback extends OnBackPressedCallback {
    public final MainActivity host;

    public BackPressCallback(MainActivity host) {
        // Passing true makes the callback enabled from the start, so it receives back presses as
        // soon as it is registered.
        super(true);
        this.host = host;
    }

    @Override
    public final void handleOnBackPressed() {
        int defaultCode = MainActivity.DEFAULT_CODE;
        ArrayList callbacks = AppController.getInstance().callbacks;
        LogHolder.LogHub logger = LogHub.instance;
        int degree = DVCSConstructionException$1.toString_2();
        String msg = DVCSConstructionException$1.toString(2,
                degree * 4 % degree == 0 ? ""
                : AppConfigUtils.xorShiftText(119, 79, ""));
        LogLevel level = LogLevel.DEFAULT;
        ScreenRecord screen = null;
        logger.log(msg, null, level);
        // Registered callbacks take over back handling completely: when the list is non-empty,
        // none of the dispatch or exit logic below runs.
        if (!callbacks.isEmpty()) {
            for (Refreshable callback : (ArrayList<Refreshable>) callbacks) {
                callback.refresh();
            }
        } else {
            MainActivity board = this.host;
            String activeText = board.activeText;
            if (activeText != null && !activeText.equals("")) {
                ConfigSource component = board.activeComponent;
                // The screen record stays null unless the component exists and is not enabled; a
                // ready component is swapped for the navigation stack's current context before the
                // lookup by name.
                if (component != null && !component.isEnabled()) {
                    if (component.isReady()) {
                        component = NavigationStack.currentContext;
                    }

                    screen = ScreenRecord.findScreen(component != null ? component.getName() : null);
                }

                AppController controller = AppController.getInstance();
                activeText = board.activeText;
                controller.dispatch(screen, activeText, false);
                return;
            }
            if (board.ready) {
                NavigationHandler controller2 = AppController.getInstance().flowController;
                if (controller2.loader != null) {
                    controller2.app.exitApp();
                }
            }
        }
    }
}
