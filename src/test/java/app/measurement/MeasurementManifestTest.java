package app.measurement;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The measurement engine's service, job service and receiver are found by the package manager from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementManifestTest {

    @Test
    public void packageManagerResolvesTheMeasurementComponents() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        String pkg = "com.google.android.gms.measurement.";
        assertEquals(1, pm.queryIntentServices(new Intent().setClassName(app, pkg + "AppMeasurementService"), 0).size());
        assertEquals("android.permission.BIND_JOB_SERVICE", pm.resolveService(
                new Intent().setClassName(app, pkg + "AppMeasurementJobService"), 0).serviceInfo.permission);
        assertEquals(1, pm.queryBroadcastReceivers(new Intent().setClassName(app, pkg + "AppMeasurementReceiver"), 0).size());
    }
}
