package net.dorlevan.android.implementation.push_fcm;

import android.app.Activity;
import android.content.Context;

import app.auth.ListenerCommand;
import app.config5.ServiceLocator;
import app.config9.AppComponents;
import app.config9.LifecycleHookAdapter;
import app.push.PushMessageHandler;
import app.push.control.PushCommandHandler;
import app.push2.PushChannel;
import app.session3.RequestDispatcher;

import net.dorlevan.android.implementation.push_wrapper.PushManager;
import net.dorlevan.smart.VTUserApplicationSmart;

/**
 * Plugin registered by the Application for the FCM push module: at start it registers the FCM client with the
 * PushManager and hands the manager to the push commands; on launch it registers the push module's handlers (module
 * 630: 1 schedules the local notifications, 2 cancels them, 3 runs the push commands of PushCommandHandler).
 */
public final class PushHook extends LifecycleHookAdapter {

    @Override
    public void onInit(VTUserApplicationSmart application) {
        PushManager.getInstance().clients.add(new FcmPushClient(application));
        ServiceLocator.pushService = new RequestDispatcher(PushManager.getInstance());
    }

    @Override
    public void onLaunch(Activity activity) {
        Context context = activity.getApplicationContext();
        PushModuleImplementation module = new PushModuleImplementation(context);
        AppComponents.instance.dispatcher.registerListHandler(
                new PushMessageHandler(context, new app.measurement.PushMessageHandler(module)));
        AppComponents.instance.dispatcher.registerListHandler(new PushChannel(module));
        AppComponents.instance.dispatcher.registerListHandler(new ListenerCommand(630, 3, PushCommandHandler::handleCommand));
    }
}
