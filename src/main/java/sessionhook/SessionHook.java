package sessionhook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import activity.BaseActivity;

import app.config9.LifecycleHook;

import net.dorlevan.smart.VTUserApplicationSmart;

/**
 * Plugin registered by the Application for the session; it has nothing to set up at start.
 */
public final class SessionHook implements LifecycleHook {

    @Override
    public final void onInit(VTUserApplicationSmart application) {
    }

    @Override
    public final void onLaunch(Activity activity) {
    }

    @Override
    public final void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onMessage(BaseActivity activity, Intent intent) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
