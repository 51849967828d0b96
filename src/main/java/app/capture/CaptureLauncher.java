/*
 * Reacts to a permission decision for an ImagePicker. On a grant it checks the device and creates
 * an output image file. It exposes that file through a FileProvider URI, stores the request tag
 * and file path in default shared preferences, and starts an activity for result with request code
 * 1331, which CaptureLifecycle.onResult handles. Each failure and a denial is reported through the
 * picker's callback as a numeric error code.
 */
package app.capture;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.core.content.FileProvider;

import permission.PermissionCallback;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.File;
import java.io.IOException;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class CaptureLauncher implements PermissionCallback {
    public final ImagePicker picker;
    /**
     * Saved to preferences before launching, so it is still available when the result arrives.
     */
    public final String requestTag;

    public CaptureLauncher(ImagePicker picker, String requestTag) {
        this.picker = picker;
        this.requestTag = requestTag;
    }

    @Override
    public final void decide(PermissionCallback.Decision decision) {
        PermissionCallback.Decision granted = PermissionCallback.Decision.GRANTED;
        ImagePicker picker = this.picker;
        // Only GRANTED starts a capture; DENIED reports 101, and any other decision value does
        // nothing.
        if (decision == granted) {
            String tag = requestTag;
            Activity activity = picker.activity;
            // Error 100 is reported when hasCamera is false. Code 101 is shared by the unsupported
            // case and a denial, so callers cannot tell those two apart.
            if (!picker.hasCamera()) {
                picker.callback.onError(100);
                return;
            }
            if (!picker.isSupported()) {
                picker.callback.onError(101);
                return;
            }
            int seed = BodyPartReference$1.startsWith();
            Intent intent = new Intent(BodyPartReference$1.startsWith(2,
                    seed * 3 % seed == 0 ? "" : XorStrings.valueOf("", 124, 75)));
            try {
                // createImageFile may throw IOException, which reaches the error-1 handler before
                // any preference is written.
                File file = picker.createImageFile();
                StringBuilder builder = new StringBuilder().append(activity.getApplicationContext().getPackageName());
                int seed1 = BodyPartReference$1.startsWith();
                // The authority is the application package name with text appended to it. It must
                // match a FileProvider authority declared for the app, or getUriForFile throws.
                String authority = builder.append(BodyPartReference$1.startsWith(4,
                        seed1 * 2 % seed1 != 0 ? BodyPartReference$1.startsWith(39, "") : ""))
                        .toString();
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), authority, file);
                int seed2 = BodyPartReference$1.startsWith();
                intent.putExtra(BodyPartReference$1.startsWith(4,
                        seed2 * 5 % seed2 == 0 ? "" : DVCSConstructionException$1.toString(42, "")), uri);
                // Remember the tag and the output file for the activity result.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())
                        .edit();
                int seed3 = BodyPartReference$1.startsWith();
                editor.putString(BodyPartReference$1.startsWith(1,
                        seed3 * 3 % seed3 == 0 ? "" : XorStrings.valueOf("", 58, 96)), tag);
                int seed4 = BodyPartReference$1.startsWith();
                editor.putString(BodyPartReference$1.startsWith(2,
                        seed4 * 4 % seed4 == 0 ? "" : SignerLocation$1.lastIndexOf("", 63)),
                        file.getAbsolutePath());
                // commit writes synchronously, so both values are stored before the other activity
                // starts.
                editor.commit();
                // When nothing can handle the intent, no activity starts and no callback is made.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivityForResult(intent, 1331);
                    return;
                }
            } catch (IOException e) {
                picker.callback.onError(1);
            } catch (Exception e) {
                picker.callback.onError(1);
            }
        } else if (decision == PermissionCallback.Decision.DENIED) {
            picker.callback.onError(101);
        }
    }
}
