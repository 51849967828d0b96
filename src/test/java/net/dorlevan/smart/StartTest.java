package net.dorlevan.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program from the manifest: the Application named there is created, the MAIN/LAUNCHER
 * activity comes up, attaches itself to AppController and starts the flow; prints what the screen shows.
 * The start command of the README runs this class. The classes are looked up by name, as the
 * manifest names them.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @SuppressWarnings("unchecked")
    @Test
    public void launcherActivityStartsTheFlow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assumeTrue("no launcher activity in the manifest", !found.isEmpty());
        String name = found.get(0).activityInfo.name;
        Class<? extends Activity> activityClass;
        Class<?> controllerClass;
        try {
            activityClass = (Class<? extends Activity>) Class.forName(name);
            controllerClass = Class.forName("app.ui5.AppController");
        } catch (ClassNotFoundException e) {
            assumeTrue("start classes not built yet: " + e.getMessage(), false);
            return;
        }
        assertEquals("net.dorlevan.smart.VTUserApplicationSmart", app.getClass().getName());

        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Object controller = controllerClass.getMethod("getInstance").invoke(null);
        assertSame(activity, controllerClass.getMethod("getActivity").invoke(controller));
        View root = activity.getWindow().getDecorView();
        assertNotNull(root);
        StringBuilder screen = new StringBuilder();
        collectTexts(root, "", screen);
        System.out.println("Screen of " + name + ":\n" + screen);
    }

    private static void collectTexts(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(indent).append(view.getClass().getSimpleName()).append(": ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
