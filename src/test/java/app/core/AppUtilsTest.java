package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void givesTheInstalledVersionCodeOrEmptyForAnUnknownPackage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Context unknown = new ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return "no.such.package";
            }
        };
        int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

        assertEquals(String.valueOf(installed), AppUtils.getVersionCode(context));
        assertEquals("", AppUtils.getVersionCode(unknown));
    }
}
