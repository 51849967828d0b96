package app.device2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import codec.ByteCodec;
import services.ServiceRegistry;

/**
 * What the device tells about itself: its form factor, OS revision, identifier and build properties.
 */
public final class DeviceInfoCollector implements ServiceRegistry {
    public final Context context;

    public DeviceInfoCollector(Context context) {
        this.context = context;
    }

    /** The form factor: "tablet" from a smallest width of 600dp up, else "phone". */
    public final String getKeyValue() {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600 ? "tablet" : "phone";
    }

    @Override
    public final ByteCodec codec() {
        return ByteCodec.INSTANCE;
    }

    public final int getRevisionNumber() {
        return Build.VERSION.SDK_INT;
    }

    /** The identifier this device is known by. */
    public final String getAuthToken() {
        return DeviceIdentifier.getDeviceId(context);
    }

    public final void openLink(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final JSONObject collect() {
        JSONObject info = new JSONObject();
        try {
            info.put("manufacturer", Build.MANUFACTURER);
            info.put("model", Build.MODEL);
            info.put("device", Build.DEVICE);
            info.put("osVersion", Build.VERSION.RELEASE);
            info.put("sdk", Build.VERSION.SDK_INT);
            info.put("formFactor", getKeyValue());
        } catch (JSONException e) {
            // put fails only for non-finite numbers
        }
        return info;
    }
}
