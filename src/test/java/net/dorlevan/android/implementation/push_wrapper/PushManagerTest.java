package net.dorlevan.android.implementation.push_wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.NotificationManager;
import android.content.Context;

import app.async2.PushErrors;
import app.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {
    private final List<String> texts = new ArrayList<>();
    private final List<Integer> errors = new ArrayList<>();
    private PushManager manager;

    @Before
    public void setUp() {
        PushManager.instance = null;
        manager = PushManager.getInstance();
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
    public void answeredRegistrationReachesTheListenersAndMakesTheChannel() {
        // what a push client calls once its service has answered the registration
        new PushRegistration(manager, "device-token", "client-1").saveConfig("push-id-1");
        assertEquals(List.of("push-id-1"), texts);
        NotificationManager notifications = (NotificationManager)
                manager.context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertFalse(notifications.getNotificationChannels().isEmpty());
    }

    @Test
    public void registeringWithoutPushClientReportsIt() {
        manager.register("channel");
        assertEquals(List.of(PushErrors.NO_CLIENT.code), errors);
        assertEquals(List.of(), texts);
    }
}
