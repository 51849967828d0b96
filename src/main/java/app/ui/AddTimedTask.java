package app.ui;

import app.ui5.AppController;
import container.BaseContainer;

/** Runs a panel's refresh action when its container is pulled down. */
public final class AddTimedTask implements BaseContainer.OnRefreshListener {
    public final PanelComponent panel;
    public final String action;

    public AddTimedTask(PanelComponent panel, String action) {
        this.panel = panel;
        this.action = action;
    }

    @Override
    public void onRefresh() {
        AppController.getInstance().dispatch(panel.resolveComponents(), action, false);
    }
}
