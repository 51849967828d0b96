/*
 * Groups static helpers for permission checks, parallel-array lookup and string-resource lookup.
 * As a ValueProvider it returns one of two values chosen by kind. checkOpPermission combines the
 * runtime permission check with the app-op mode: a denied permission gives -1, a non-allowed op
 * mode gives -2, and anything else gives 0.
 */
package app.measurement;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.x5_2;
import com.google.android.gms.internal.measurement.y5_2;

import java.util.List;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class PermissionHelper implements ValueProvider {
    /**
     * 0 selects the first source in get3; any other value selects the second.
     */
    public final int kind;

    public PermissionHelper(int n) {
        this.kind = n;
    }

    // Returns 0 when granted, -1 when the permission is denied, -2 when the app op is denied.
    public static int checkOpPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // Context.checkPermission returns -1 (PERMISSION_DENIED) on denial, which ends the check
        // at once with -1.
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            String op = AppOpsManager.permissionToOp(permission);
            // A permission with no associated app op counts as granted once the runtime check
            // passes.
            if (op != null) {
                // With no package name, the first package registered for this uid is used; if the
                // uid has no packages, the result is -1.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String ownPackageName = context.getPackageName();
                int mode;
                if (currentUid == myUid && java.util.Objects.equals(ownPackageName, packageName)) {
                    // On API 29 and above the op is checked for the calling uid and, if that is
                    // allowed, again for this uid with the op package name. Older versions use
                    // noteProxyOpNoThrow.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager manager = context.getSystemService(AppOpsManager.class);
                        mode = manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                        if (mode == 0) {
                            mode = manager.checkOpNoThrow(op, myUid, context.getOpPackageName());
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                // Any mode other than MODE_ALLOWED (0), for example ignored or errored, yields -2.
                if (mode != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    /**
     * Walks keys and values in step up to the shorter length and returns the value beside the
     * first key equal to key; a null key matches a null entry. Example: keys {"a","b"}, values
     * {"1"} and key "b" check only index 0, so the result is null.
     */
    public static String findMatchingValue(String[] keys, String key, String[] values) {
        Preconditions.checkNotNull(keys);
        Preconditions.checkNotNull(values);
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            String candidate = keys[i];
            if (key == null && candidate == null || key != null && key.equals(candidate)) {
                return values[i];
            }
        }
        return null;
    }

    public static String getStringResource(Context context, String packageName) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        // A null or empty packageName falls back to the package name from ResourceUtils.
        String resolvedPackageName = TextUtils.isEmpty(packageName) ? ResourceUtils.getResourcePackageName2(context) : packageName;
        int key = DVCSConstructionException$1.toString_2();
        return ResourceUtils.getStringResource(DVCSConstructionException$1.toString(3,
                key * 2 % key == 0 ? ""
                : DVCSConstructionException$1.toString(125, "")),
                resources, resolvedPackageName);
    }

    @Override
    public Object get3() {
        // Kind 0 returns zza() from the first source. Every other kind returns zzc() from the
        // second source, cast to int.
        switch (this.kind) {
            case 0:
                return ((y5_2) x5_2.b.a.a).zza();
            default:
                {
                    List entries = SettingsRegistry.registeredFlags;
                    return (int) com.google.android.gms.internal.measurement.r5_2.b.get().zzc();
                }
        }
    }
}
