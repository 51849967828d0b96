/*
 * Checks that PushManager hands results to its listeners: a code given to notifyCode arrives
 * through onText, and register without a push client arrives through onIndex as
 * PushErrors.NO_CLIENT's code. setUp clears the shared instance, so each test gets a new manager
 * with the test application as context and one recording listener.
 */
package net.dorlevan.android.implementation.push_wrapper;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import app.async2.PushErrors;
import app.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {
    private final List<String> texts = new ArrayList<>();
    private final List<Integer> errors = new ArrayList<>();

    @Before
    public void setUp() {
        PushManager.instance = null;
        PushManager manager = PushManager.getInstance();
        manager.context = RuntimeEnvironment.getApplication();
        manager.listeners.add(new Callback() {
            @Override
            public void onText(String t) {
                texts.add(t);
            }

            @Override
            public void onIndex(int i) {
                errors.add(i);
            }
        });
    }

    @Test
    public void pushCodeReachesTheListeners() {
        // notifyCode is static, so it reaches the listener through the instance getInstance
        // created in setUp.
        PushManager.notifyCode("push-token-1");
        assertEquals(List.of("push-token-1"), texts);
    }

    @Test
    public void registeringWithoutPushClientReportsIt() {
        PushManager.getInstance().register("channel");
        assertEquals(List.of(PushErrors.NO_CLIENT.code), errors);
    }
}
