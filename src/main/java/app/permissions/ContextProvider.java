package app.permissions;

import android.content.Context;
import android.os.Process;

/** Permission checks against this process. */
public final class ContextProvider {

    private ContextProvider() {
    }

    /** {@link android.content.pm.PackageManager#PERMISSION_GRANTED} when this process holds the permission. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
