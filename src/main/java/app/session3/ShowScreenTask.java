package app.session3;

import app.config9.ConfigSource;

public final class ShowScreenTask implements Runnable {
    public final NavigationHandler controller;
    public final ConfigSource model;

    public ShowScreenTask(NavigationHandler controller, ConfigSource model) {
        this.controller = controller;
        this.model = model;
    }

    public void run() {
        NavigationHandler owner = controller;
        owner.pendingCalls.popBackStack(model, owner.getMainActivity());
    }
}
