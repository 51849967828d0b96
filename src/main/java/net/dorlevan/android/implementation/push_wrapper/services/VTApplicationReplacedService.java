package net.dorlevan.android.implementation.push_wrapper.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import net.dorlevan.android.implementation.push_wrapper.PushManager;

/**
 * Started when the application package was replaced: the push registration saved by the old version is dropped,
 * so that the new version registers again.
 */
public class VTApplicationReplacedService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushManager.clearPreferences(getApplicationContext());
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
