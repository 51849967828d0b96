/*
 * Receives broadcasts and, while enabled, reads a Status from the intent extras. On success it
 * cleans the delivered message text, tests it against messagePattern and reports through
 * resultHandler. On timeout it reports a timeout code. Callers set the public fields before a
 * broadcast arrives: the flag, pattern, start time, a pre-sized result list, the handler, and the
 * process names and context that each outcome passes to AppComponents' imageLogger.logEvent.
 */
package net.dorlevan.android.implementation.smsretrieved;

import app.security.AppConfigUtils;

import measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import app.session3.ResponseJsonAdapter;
import app.session3.ListResultCallback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config9.ErrorCode;
import app.config9.AppComponents;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import codec.Codec;

import app.sms2.ResultCodes;

/**
 * Class that receives and handles incoming Broadcast Receiver
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    /**
     * Nothing is handled until a caller sets this to true.
     */
    public boolean enabled = false;
    /**
     * A null pattern is treated as an empty regex.
     */
    public String messagePattern;
    public String timeoutProcess;
    public String successProcess;
    public String fallbackProcess;
    /**
     * Milliseconds from System.currentTimeMillis, used to compute the elapsed seconds reported on
     * a match.
     */
    public long startTime;
    /**
     * Must already hold at least three elements, because indexes 0 and 2 are overwritten with set
     * rather than added.
     */
    public ArrayList resultValues;
    public ListResultCallback resultHandler;
    public ErrorCode processContext;

    /**
     * Override for onReceive method from Android SDK
     * @param context context for the broadcast receiver
     * @param intent intent that contains information
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Disabled receivers return before reading the intent.
        if (!enabled) return;
        int actionSeed = Codec.randomInt();
        // Only intents whose action equals the string returned by Codec.decryptString are
        // processed. Any other action is ignored silently.
        if (Codec.decryptString(1, 3, actionSeed * 2 % actionSeed == 0 ? "" : DVCSConstructionException$1.toString(76, "")).equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            int statusSeed = Codec.randomInt();
            // The Status is read from the extras under a key returned by Codec.decryptString. A
            // null bundle or a missing entry makes this line or the switch throw.
            Status status = (Status) extras.get(Codec.decryptString(23, 2, statusSeed * 3 % statusSeed != 0 ? BodyPartReference$1.startsWith(36, "") : ""));
            // Codes other than SUCCESS and TIMEOUT fall through, and the handler gets no callback
            // for them.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    int messageSeed = Codec.randomInt();
                    // The message text is read the same way, and the cast expects a String.
                    String code = (String) extras.get(Codec.decryptString(82, 4, messageSeed * 4 % messageSeed != 0 ? AppConfigUtils.xorShiftText(25, 39, "") : ""));
                    int firstSeed = BodyPartReference$1.startsWith();
                    // Two substrings returned by BodyPartReference$1.startsWith are removed before
                    // matching.
                    String codeClear = code.replace(BodyPartReference$1.startsWith(2, firstSeed * 5 % firstSeed == 0 ? "" : ConfigurationProcessor.xorChars(32, 105, "")), "");
                    int secondSeed = BodyPartReference$1.startsWith();
                    codeClear = codeClear.replace(BodyPartReference$1.startsWith(2, secondSeed * 3 % secondSeed == 0 ? "" : StringDecoder.decodeString(11, 65, "")), "");
                    // The shortened text from this call is both what is matched and what is
                    // reported.
                    codeClear = ResponseJsonAdapter.substringTrimmed(11, 0, codeClear);
                    // An empty regex makes find() succeed on any text, so with no pattern every
                    // message counts as a match.
                    Matcher to = Pattern.compile(messagePattern != null ? messagePattern : "").matcher(codeClear);
                    if (to.find()) {
                        // Elapsed time in whole seconds, truncated. For example, 12500 ms after
                        // startTime gives 12.
                        int actualTime = (int) ((System.currentTimeMillis() - startTime) / 1000);
                        // Slot 0 gets the cleaned text and slot 2 the seconds as a string. Slot 1
                        // keeps whatever the caller put there.
                        resultValues.set(0, codeClear);
                        resultValues.set(2, actualTime + "");
                        resultHandler.onNames(resultValues);
                        AppComponents.instance.imageLogger.logEvent(processContext, successProcess);
                    } else {
                        // On no match only the not-matched code is reported. The fallback event is
                        // logged only when fallbackProcess is non-null and non-empty.
                        resultHandler.onIndex(ResultCodes.notMatchedCode.code);
                        if (fallbackProcess != null && !fallbackProcess.isEmpty()) {
                            AppComponents.instance.imageLogger.logEvent(processContext, fallbackProcess);
                        }
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    // On timeout the event is logged before the handler receives the timeout code.
                    AppComponents.instance.imageLogger.logEvent(processContext, timeoutProcess);
                    resultHandler.onIndex(ResultCodes.timeoutCode.code);
                    break;
            }
        }
    }
}
