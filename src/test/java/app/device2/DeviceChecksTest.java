package app.device2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.config8.ConfigRefresher;
import app.config8.RootChecker;
import app.config8.RootDetector;
import app.config8.TouchGate;
import app.ui5.AppController;
import cl.lanrorio.tarjetaabc.VTCommonActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The device checks as the program creates and runs them: the launcher activity starts the controller, whose
 * component manager creates the root check, the hook check and the touch gate, runs each once and keeps them for
 * the configuration's parameters; the screen asks them about every touch.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceChecksTest {

    private static ComponentManager startApp(VTCommonActivity[] screen) throws InterruptedException {
        screen[0] = Robolectric.buildActivity(VTCommonActivity.class).setup().get();
        // The controller starts on a background thread: wait for its component manager.
        for (int i = 0; i < 200 && AppController.getInstance().componentManager == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ComponentManager manager = AppController.getInstance().componentManager;
        assertNotNull("the start created no component manager", manager);
        return manager;
    }

    @Test
    public void theStartCreatesAndRunsTheChecksAndACleanDevicePasses() throws Exception {
        VTCommonActivity[] screen = new VTCommonActivity[1];
        ComponentManager manager = startApp(screen);

        List<Class<?>> kinds = new ArrayList<>();
        for (ConfigRefresher check : manager.features.values()) {
            kinds.add(check.getClass());
            assertSame(manager, check.listener);
            assertTrue("check not run at start: " + check.getClass(), manager.components.containsValue(check));
            assertFalse("clean device flagged by " + check.getClass(), check.anyEnabled);
        }
        assertEquals(Arrays.asList(RootChecker.class, RootDetector.class, TouchGate.class), kinds);

        // A plain touch (no window laid over the screen) reaches the screen.
        screen[0].getWindow().getDecorView().setOnTouchListener((view, event) -> true);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        assertTrue(screen[0].dispatchTouchEvent(down));
    }

    @Test
    public void aFindingOfAnyCheckFlagsTheDeviceAndOnlyThen() throws Exception {
        ConfigRefresher rootCheck = startApp(new VTCommonActivity[1]).features.get(RootChecker.class.getName());

        Map<String, Boolean> found = new LinkedHashMap<>();
        found.put("first", false);
        found.put("second", false);
        rootCheck.applyFlags(found);
        assertFalse(rootCheck.anyEnabled);

        found.put("second", true);
        rootCheck.applyFlags(found);
        assertTrue(rootCheck.anyEnabled);
    }
}
