package sessionhook;

import android.app.Activity;

import app.config9.AppComponents;
import app.config9.LifecycleHookAdapter;
import app.events4.ReadHandler;
import capture.CaptureProvider;
import sydevio.CaptureData;

/**
 * Plugin registered by the Application for the document capture session: on launch it registers the capture
 * handler, which starts a capture for the screen that calls it.
 */
public final class SessionHook extends LifecycleHookAdapter implements CaptureProvider {
    public Activity activity;

    @Override
    public void onLaunch(Activity activity) {
        this.activity = activity;
        AppComponents.instance.dispatcher.registerListHandler(new ReadHandler(this, new CaptureData(activity)));
    }

    @Override
    public Activity getActivity() {
        return activity;
    }
}
