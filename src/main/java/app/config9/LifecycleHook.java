package app.config9;

import activity.BaseActivity;
import net.dorlevan.smart.VTUserApplicationSmart;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public interface LifecycleHook extends Application.ActivityLifecycleCallbacks {
    void onInit(VTUserApplicationSmart app);
    void onLaunch(Activity activity);
    void onResult(Activity activity, int requestCode, int resultCode, Intent data);
    void onMessage(BaseActivity activity, Intent intent);
}
