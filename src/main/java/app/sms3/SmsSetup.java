/*
 * Arms an SMSBroadcastReceiver for one wait and starts the Play services SMS Retriever. measure
 * writes the pattern, the process names, the result list, the context and a start time into the
 * receiver, then registers it for the retrieved-SMS broadcast and starts retrieval. The activity
 * and receiver fields must be set first. addListener must also run before measure, because the
 * failure path reports through the resultHandler it sets.
 */
package app.sms3;

import android.app.Activity;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;

import app.config9.ErrorCode;
import app.layout7.Layout;
import app.layout7.LayoutListener;
import app.session3.ListResultCallback;
import app.sms2.ResultCodes;

import net.dorlevan.android.implementation.smsretrieved.SMSBroadcastReceiver;

/**
 * Starts listening for the SMS code: the arguments are the pattern the message must match and the processes to run
 * on success, on timeout and when the message does not match; the receiver fills the result values.
 */
public final class SmsSetup implements Layout {
    public Activity activity;
    public SMSBroadcastReceiver receiver;

    @Override
    public int getWidth() {
        return 2;
    }

    @Override
    public int getHeight() {
        return 559;
    }

    @Override
    public void measure(ErrorCode context, ArrayList args, ArrayList results) {
        final SMSBroadcastReceiver smsReceiver = this.receiver;
        smsReceiver.messagePattern = (String) args.get(0);
        smsReceiver.successProcess = (String) args.get(1);
        smsReceiver.timeoutProcess = (String) args.get(2);
        // The fourth argument is optional; without it fallbackProcess is null.
        smsReceiver.fallbackProcess = args.size() > 3 ? (String) args.get(3) : null;
        // Pads the caller's list with empty strings until indexes 0 to 2 exist; a longer list is
        // left as it is.
        while (results.size() < 3) {
            results.add("");
        }
        smsReceiver.resultValues = results;
        smsReceiver.processContext = context;
        smsReceiver.startTime = System.currentTimeMillis();
        smsReceiver.enabled = true;
        // The broadcast comes from Play services, another process, so the receiver is registered
        // as exported on the base context.
        ContextCompat.registerReceiver(this.activity.getBaseContext(), smsReceiver,
                new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), ContextCompat.RECEIVER_EXPORTED);
        SmsRetriever.getClient(this.activity).startSmsRetriever().addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // On failure the receiver is switched off and ERROR, code 1, goes to the result
                // handler.
                smsReceiver.enabled = false;
                smsReceiver.resultHandler.onIndex(ResultCodes.ERROR.code);
            }
        });
    }

    @Override
    public void addListener(LayoutListener listener) {
        // The listener must be a ListResultCallback; any other type makes this cast throw
        // ClassCastException.
        this.receiver.resultHandler = (ListResultCallback) listener;
    }
}
