/*
 * Static wrappers around single platform calls: registering a receiver with explicit flags,
 * setting a notification builder's group alert behavior, and clearing a bitmap decode option.
 */
package app.compat;

import android.app.Activity;
import android.app.Notification;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

public final class CompatUtils
{

    public CompatUtils()
    {
    }

    public static void registerReceiver(Activity activity, DownloadCompleteReceiver downloadcompletereceiver, IntentFilter intentfilter)
    {
        // Flag value 2 is Context.RECEIVER_EXPORTED.
        activity.registerReceiver(downloadcompletereceiver, intentfilter, 2);
        return;
    }

    public static void resetGroupAlertBehavior(Notification.Builder builder)
    {
        // Value 0 is Notification.GROUP_ALERT_ALL.
        builder.setGroupAlertBehavior(0);
        return;
    }

    public static void clearOutConfig(BitmapFactory.Options options)
    {
        options.outConfig = null;
        return;
    }
}
