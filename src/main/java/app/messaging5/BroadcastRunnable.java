package app.messaging5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The work of one broadcast that AsyncBroadcastReceiver took, run off the main thread: an Intent wrapped in the
 * broadcast goes to handleIntent, any other broadcast with extras is handed on as a CloudMessage. The result code
 * is set on an ordered broadcast, and the pending result is always finished.
 */
public final class BroadcastRunnable implements Runnable {
    public final AsyncBroadcastReceiver receiver;
    public final Intent intent;
    public final Context context;
    public final boolean ordered;
    public final BroadcastReceiver.PendingResult pendingResult;

    public BroadcastRunnable(AsyncBroadcastReceiver receiver, Intent intent, Context context, boolean ordered,
                             BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
        this.ordered = ordered;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        try {
            Bundle extras = intent.getExtras();
            Intent wrapped = null;
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof Intent) {
                        wrapped = (Intent) value;
                        break;
                    }
                }
            }
            int result;
            if (wrapped != null) {
                result = receiver.handleIntent(context, wrapped);
            } else if (extras == null) {
                result = 500;
            } else {
                result = receiver.handleCloudMessage(context, new CloudMessage(intent));
            }
            if (ordered) {
                pendingResult.setResultCode(result);
            }
        } finally {
            pendingResult.finish();
        }
    }
}
