package app.sms2;

import app.codec6.DecryptingIdSource;
import app.config9.AppComponents;
import app.config9.LifecycleHook;
import app.sms.SmsRetrieverHandler;
import app.sms3.SmsSetup;

import activity.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import net.dorlevan.android.implementation.smsretrieved.SMSBroadcastReceiver;
import net.dorlevan.smart.VTUserApplicationSmart;

public final class SmsRegistrationHook implements LifecycleHook {

    public static SmsReceiverProvider receiverProvider;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onInit(VTUserApplicationSmart application) {

    }

    @Override
    public final void onLaunch(final Activity activity) {

        SmsReceiverProvider provider = new SmsReceiverProvider();

        SMSBroadcastReceiver smsReceiver = SmsReceiverProvider.smsReceiver;

        SmsSetup setup = new SmsSetup();
        setup.activity = activity;
        setup.receiver = smsReceiver;
        AppComponents.instance.dispatcher.registerListHandler(setup);

        SmsRetrieverHandler retrieverHandler = new SmsRetrieverHandler(1);
        retrieverHandler.activity = activity;
        retrieverHandler.receiver = smsReceiver;
        AppComponents.instance.dispatcher.registerValueHandler(retrieverHandler);

        receiverProvider = provider;

        // the handler key is built at runtime by the string helper
        int seed = XorStrings.valueOf();
        AppComponents.instance.dispatcher.registerNamedHandler(XorStrings.valueOf((seed * 0x05) % seed != 0 ? DecryptingIdSource.decryptString(0x20, 0x3b, "") : "", 0x69, 2), receiverProvider);

    }

    @Override
    public final void onMessage(BaseActivity activity, Intent intent) {

    }

    @Override
    public final void onResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

}
