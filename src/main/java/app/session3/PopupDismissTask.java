package app.session3;

import app.config9.ConfigSource;
import java.util.concurrent.atomic.AtomicBoolean;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup;

public final class PopupDismissTask implements Runnable {
    public final NavigationHandler controller;
    public final ConfigSource model;
    public final ConfigurationVisualComponentVTPopup popup;
    public final AtomicBoolean dismissed;

    public PopupDismissTask(NavigationHandler controller, ConfigSource model,
                            ConfigurationVisualComponentVTPopup popup,
                            ScreenBuilder screenBuilder, AtomicBoolean dismissed) {
        this.controller = controller;
        this.model = model;
        this.popup = popup;
        this.dismissed = dismissed;
    }

    public void run() {
        NavigationHandler owner = controller;

        owner.showPopup(model, popup);

        dismissed.set(true);
    }
}
