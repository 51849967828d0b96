package app.lifecycle7;

import app.config9.AppComponents;
import app.config9.LifecycleHook;
import app.handlers.DefaultHandler;
import app.handlers.FallbackHandler;
import app.measurement.ConfigurationProcessor;
import app.measurement.EventAdapter;

import activity.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import net.dorlevan.smart.VTUserApplicationSmart;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class HandlerRegistrationHook implements LifecycleHook {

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
    public final void onLaunch(Activity activity) {

        ConfigurationProcessor processHandler = new ConfigurationProcessor(9);

        AppComponents.instance.dispatcher.registerValueHandler(new EventAdapter(0x09));

        AppComponents.instance.dispatcher.registerValueHandler(new DefaultHandler());
        AppComponents.instance.dispatcher.registerValueHandler(new FallbackHandler());

        // the handler key is built at runtime by the string helper
        int seed = HashSP800DRBG$1.split();
        AppComponents.instance.dispatcher.registerNamedHandler(HashSP800DRBG$1.split((seed * 0x04) % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 0x50, 0x1a), 2), processHandler);

    }

    @Override
    public final void onMessage(BaseActivity activity, Intent intent) {

    }

    @Override
    public final void onResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }


}
