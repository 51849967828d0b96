package app.sms3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.codec2.ResultCallback;
import app.session3.ListCallbackAdapter;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.ArrayList;
import java.util.List;

import net.dorlevan.android.implementation.smsretrieved.SMSBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SMS code step as the dispatcher runs it: SmsSetup arms the app's SMS receiver. */
@RunWith(RobolectricTestRunner.class)
public class SmsSetupTest {

    @Test
    public void setupArmsTheReceiverForTheRetrievedSms() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmsSetup setup = new SmsSetup();
        setup.activity = activity;
        setup.receiver = new SMSBroadcastReceiver();
        List<Integer> codes = new ArrayList<>();
        new ListCallbackAdapter(setup).register(new ResultCallback() {
            @Override
            public void finish(List<String> names) {
            }

            @Override
            public void sendCode(int code) {
                codes.add(code);
            }
        });
        ArrayList<String> results = new ArrayList<>();
        setup.measure(null, new ArrayList<>(List.of("[0-9]{6}", "onCode", "onTimeout")), results);

        assertEquals(3, results.size());
        assertEquals("[0-9]{6}", setup.receiver.messagePattern);
        assertEquals("onTimeout", setup.receiver.timeoutProcess);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .hasReceiverForIntent(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)));
        assertTrue(setup.receiver.enabled);
        assertEquals(List.of(), codes);
    }
}
