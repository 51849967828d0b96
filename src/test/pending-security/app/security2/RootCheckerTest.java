/*
 * Checks RootChecker.hasRootPackage against Robolectric's package manager. With nothing extra
 * installed, none of the three listed names is found. After the shadow installs one of them, the
 * check reports true.
 */
package app.security2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RootCheckerTest {
    private final ArrayList<String> rootPackages = new ArrayList<>(Arrays.asList(
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.koushikdutta.superuser"));

    @Test
    public void cleanDeviceHasNoRootPackage() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(new RootChecker(context).hasRootPackage(rootPackages));
    }

    @Test
    public void rootedLookingDeviceIsFound() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo magisk = new PackageInfo();
        magisk.packageName = "com.topjohnwu.magisk";
        // A PackageInfo carrying only a package name is enough for the shadow to list it as
        // installed, and one match out of the three suffices.
        Shadows.shadowOf(context.getPackageManager()).installPackage(magisk);
        assertTrue(new RootChecker(context).hasRootPackage(rootPackages));
    }
}
