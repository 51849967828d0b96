package timer;

import android.app.Activity;

import app.config5.AppContext;
import app.config5.MessagingTask;
import app.config5.StartTask;
import app.config9.LifecycleHookAdapter;
import app.ui5.AppController;

/**
 * Plugin registered by the Application for the timers: at launch it starts the start's watchdog, whose action
 * (MessagingTask) runs the start's own (StartTask) once the controller's time-out has run out.
 */
public final class TimerHook extends LifecycleHookAdapter {

    @Override
    public void onLaunch(Activity activity) {
        AppContext context = AppContext.getInstance();
        context.timeoutListener = new StartTask(context);
        TimeoutWatchdog watchdog = new TimeoutWatchdog(AppController.getInstance().timeoutSeconds);
        watchdog.listener = new MessagingTask(context);
        context.watchdog = watchdog;
        watchdog.start2();
    }
}
