package app.config9;

public interface ActivityHook extends LifecycleHook {
    void onReady();
}
