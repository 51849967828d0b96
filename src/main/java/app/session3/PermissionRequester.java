package app.session3;

import android.app.Activity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.config9.LifecycleHook;
import app.encoding.StringUtils;
import app.expression.lookup.LogLevel2;
import app.ui5.AppController;
import codec.TextCipher;
import androidx.core.content.ContextCompat;
import app.format.ObjectFormatter;
import logging.LogHolder.LogHub;
import permission.PermissionCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class PermissionRequester {

    public static boolean request(Activity activity, PermissionCallback callback, int action, String... toTitleCase) {
        if (activity == null) {
            return false;
        }
        if (toTitleCase.length == 0) {
            return false;
        }
        ArrayList arrayList = new ArrayList();
        for (String str : toTitleCase) {
            if (ContextCompat.checkSelfPermission(activity, str) != 0) {
                arrayList.add(str);
            }
        }
        if (arrayList.isEmpty()) {
            callback.decide(PermissionCallback.Decision.GRANTED);
            return true;
        }
        Dexter.withContext(activity).withPermissions((String[]) arrayList.toArray(new String[0])).withListener(new MultiplePermissionsListener() {
            @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
            public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                LogHub logHub = LogHub.instance;
                StringBuilder sb = new StringBuilder();
                int seed = XorStrings.valueOf();
                sb.append(XorStrings.valueOf(seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(107, ""), 5, 1)).append(Arrays.toString(toTitleCase));
                int seed2 = XorStrings.valueOf();
                logHub.log(StringUtils.appendDecoded(sb, 60, 2, seed2 * 3 % seed2 == 0 ? "" : SecP192K1Field$1.endsWith("", 118, 67)), null, LogLevel2.INFO);
                permissionToken.continuePermissionRequest();
            }

            @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
            public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                if (multiplePermissionsReport.areAllPermissionsGranted() && callback != null) {
                    LogHub logHub = LogHub.instance;
                    StringBuilder sb = new StringBuilder();
                    int seed = BodyPartReference$1.startsWith();
                    sb.append(BodyPartReference$1.startsWith(3, seed * 4 % seed != 0 ? BodyPartReference$1.startsWith(67, "") : "")).append(Arrays.toString(toTitleCase));
                    int seed2 = BodyPartReference$1.startsWith();
                    logHub.log(ObjectFormatter.format(4, seed2 * 2 % seed2 == 0 ? "" : BodyPartReference$1.startsWith(58, ""), sb), null, LogLevel2.INFO);
                    callback.decide(PermissionCallback.Decision.GRANTED);
                    return;
                }
                PermissionCallback permissionCallback = callback;
                if (permissionCallback != null) {
                    LogHub logHub2 = LogHub.instance;
                    StringBuilder sb2 = new StringBuilder();
                    int seed = BodyPartReference$1.startsWith();
                    sb2.append(BodyPartReference$1.startsWith(3, seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 29) : "")).append(Arrays.toString(toTitleCase));
                    int seed2 = BodyPartReference$1.startsWith();
                    logHub2.log(ObjectFormatter.format(5, seed2 * 3 % seed2 == 0 ? "" : TextCipher.decode(76, 76, ""), sb2), null, LogLevel2.INFO);
                    permissionCallback.decide(PermissionCallback.Decision.DENIED);
                    return;
                }
                AppController appController = AppController.getInstance();
                for (LifecycleHook hook : appController.entries) {
                    hook.onResult(appController.activity, action, -1, null);
                }
            }
        }).onSameThread().check();
        return true;
    }
}
