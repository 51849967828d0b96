/*
 * Gives each of the eleven LifecycleHook methods an empty body, so a subclass overrides only the
 * callbacks it needs and inherits no-ops for the rest. It is abstract, so only a subclass can be
 * registered.
 */
package app.config9;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import activity.BaseActivity;

import net.dorlevan.smart.VTUserApplicationSmart;

/**
 * A plugin of the Application that answers every callback by doing nothing; plugins with nothing to set up extend it.
 */
public abstract class LifecycleHookAdapter implements LifecycleHook {

    /**
     * HookRunner calls this at startup with AppController's application. It then calls onLaunch
     * only when its DialogAction holds an activity, and the latch is counted down even if either
     * call throws.
     */
    @Override
    public void onInit(VTUserApplicationSmart application) {
    }

    @Override
    public void onLaunch(Activity activity) {
    }

    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onMessage(BaseActivity activity, Intent intent) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
