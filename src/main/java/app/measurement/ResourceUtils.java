/*
 * Static resource helpers: one finds which package owns a Play Services string resource, and one
 * reads a string resource by name, returning null when it cannot be resolved.
 */
package app.measurement;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.R;

import app.security.AppConfigUtils;

public final class ResourceUtils {
    public static String getResourcePackageName2(Context context) {
        try {
            // If the resource is not found, the package name of the given context is returned in
            // its place.
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            return context.getPackageName();
        }
    }

    /**
     * The resource type argument comes from xorShiftText with a key-dependent input; lookups that
     * fail return null instead of throwing.
     */
    public static final String getStringResource(String string, Resources resources, String pkg) {
        int key = AppConfigUtils.nextRandomKey();
        int identifier = resources.getIdentifier(string,
                AppConfigUtils.xorShiftText(0x2b, 4, key * 3 % key == 0 ? "" : AppConfigUtils.xorShiftText(0x5a, 9, "")),
                pkg);
        // getIdentifier returns 0 when no match exists, so the lookup stops before getString.
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
