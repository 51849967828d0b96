package activity2;

import activity.BaseActivity;
import app.codec6.DecryptingIdSource;
import app.config9.LifecycleHook;
import session.ScreenRegistry;
import app.ui5.AppController;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import net.dorlevan.smart.VTUserApplicationSmart;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ActivityLifecycleListener implements LifecycleHook {

    public ActivityLifecycleListener() {
    }

    // Lifecycle hook stub
    @Override
    public void onInit(VTUserApplicationSmart application) {
    }

    // Lifecycle hook stub
    @Override
    public void onLaunch(Activity activity) {
    }

    // Lifecycle hook stub
    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    // Lifecycle hook stub
    @Override
    public void onMessage(BaseActivity activity, Intent intent) {
    }

    // Registers a screen factory bound to the created activity
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int seed = DecryptingIdSource.randomInt();
        String key = DecryptingIdSource.decryptString(111, 3, (seed * 3 % seed != 0) ? SignerLocation$1.lastIndexOf("", 118) : "");

        ActivityScreenFactory screenFactory = new ActivityScreenFactory();
        screenFactory.activity = activity;
        AppController.getInstance();
        ScreenRegistry.factories.put(key, screenFactory);
    }

    // Lifecycle hook stub
    @Override
    public void onActivityPaused(Activity activity) {
    }

    // Lifecycle hook stub
    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    // Lifecycle hook stub
    @Override
    public void onActivityStarted(Activity activity) {
    }

    // Lifecycle hook stub
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    // Lifecycle hook stub
    @Override
    public void onActivityStopped(Activity activity) {
    }

    // Lifecycle hook stub
    @Override
    public void onActivityResumed(Activity activity) {
    }
}
