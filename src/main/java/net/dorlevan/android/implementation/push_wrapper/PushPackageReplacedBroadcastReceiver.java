package net.dorlevan.android.implementation.push_wrapper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.dorlevan.android.implementation.push_wrapper.services.VTApplicationReplacedService;

/**
 * Broadcast receiver that starts the VTApplicationReplacedService when it is notified.
 */
public class PushPackageReplacedBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final Intent startServiceIntent = new Intent(context, VTApplicationReplacedService.class);
        context.startService(startServiceIntent);
    }
}
