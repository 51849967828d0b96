package screen;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import app.config9.LifecycleHookAdapter;

import net.dorlevan.smart.VTUserApplicationSmart;

/**
 * Plugin registered by the Application for the screens: at start it makes sure WorkManager, which downloads images
 * (app.image.download.BitmapImageLoader), is initialised through androidx.startup (done once: where the manifest's
 * InitializationProvider has already started it with the app, this finds it started).
 */
public final class ScreenHook extends LifecycleHookAdapter {

    @Override
    public void onInit(VTUserApplicationSmart application) {
        AppInitializer.getInstance(application).initializeComponent(WorkManagerInitializer.class);
    }
}
