/*
 * Answers two questions about the installed environment and caches each answer in a field guarded
 * by the object's lock: the version code of a package looked up by name, and a service mode
 * number. getServiceMode checks a permission on a package, then asks the package manager for
 * matching services (below Android O only) and broadcast receivers, and maps the outcome to 0, 1
 * or 2.
 */
package app.messaging5;

import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import app.codec6.DecryptingIdSource;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class PackageInfoHelper {
    /**
     * 0 means not yet determined; once set to 1 or 2, the value is returned directly on later
     * calls.
     */
    public int cachedMode = 0;
    public final Context context;
    /**
     * 0 also serves as the "not loaded" marker, so a failed lookup, or a real version code of 0,
     * is retried on every call.
     */
    public int versionCode;

    public PackageInfoHelper(Context context) {
        this.context = context;
    }

    public final synchronized int getVersionCode() {
        PackageInfo packageInfo;
        if (this.versionCode == 0) {
            try {
                int h = HashSP800DRBG$1.split();
                // Flags 0 asks for no extra package details, only the base PackageInfo fields such
                // as versionCode.
                packageInfo = Wrappers.packageManager(this.context).getPackageInfo(HashSP800DRBG$1.split((h * 5) % h == 0 ? "" : StringDecoder.decode(62, 21, ""), 5), 0);
            } catch (PackageManager.NameNotFoundException e) {
                int h1 = HashSP800DRBG$1.split();
                HashSP800DRBG$1.split((h1 * 5) % h1 == 0 ? "" : XorStrings.valueOf("", 116, 18), 4).concat(e.toString());
                int h2 = HashSP800DRBG$1.split();
                HashSP800DRBG$1.split((h2 * 2) % h2 != 0 ? SecP192K1Field$1.endsWith("", 39, 49) : "", 5);
                // A missing package leaves versionCode at 0, and the method returns 0.
                packageInfo = null;
            }
            if (packageInfo != null) {
                this.versionCode = packageInfo.versionCode;
            }
        }
        return this.versionCode;
    }

    public final synchronized int getServiceMode() {
        if (this.cachedMode != 0) {
            return this.cachedMode;
        }
        PackageManager packageManager = this.context.getPackageManager();
        PackageManagerWrapper packageManager2 = Wrappers.packageManager(this.context);
        int h2 = HashSP800DRBG$1.split();
        String str = "";
        String permission = HashSP800DRBG$1.split((h2 * 4) % h2 != 0 ? SecP192K1Field$1.endsWith(str, 72, 7) : str, 4);
        int h21 = HashSP800DRBG$1.split();
        // -1 is PackageManager.PERMISSION_DENIED. That case returns 0 without caching it, so the
        // check runs again on the next call.
        if (packageManager2.checkPermission(permission, HashSP800DRBG$1.split((h21 * 4) % h21 != 0 ? HashSP800DRBG$1.split(str, 1) : str, 3)) == -1) {
            int h22 = HashSP800DRBG$1.split();
            if ((h22 * 5) % h22 != 0) {
                str = SignerLocation$1.lastIndexOf(str, 42);
            }
            HashSP800DRBG$1.split(str, 3);
            int h3 = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((h3 * 4) % h3 != 0 ? AppConfigUtils.xorShiftText(8, 51, "") : "", 5);
            return 0;
        } else if (!PlatformVersion.isAtLeastO()) {
            int h = HashSP800DRBG$1.split();
            Intent intent = new Intent(HashSP800DRBG$1.split((h * 4) % h == 0 ? "" : BodyPartReference$1.startsWith(17, ""), 3));
            int h4 = HashSP800DRBG$1.split();
            intent.setPackage(HashSP800DRBG$1.split((h4 * 3) % h4 == 0 ? "" : XorStrings.valueOf("", 8, 30), 4));
            List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
            if (queryIntentServices != null) {
                if (!queryIntentServices.isEmpty()) {
                    this.cachedMode = 1;
                    return 1;
                }
            }
        }
        int h5 = HashSP800DRBG$1.split();
        if ((h5 * 4) % h5 != 0) {
            str = SignerLocation$1.lastIndexOf(str, 18);
        }
        Intent intent2 = new Intent(HashSP800DRBG$1.split(str, 5));
        int h6 = HashSP800DRBG$1.split();
        intent2.setPackage(HashSP800DRBG$1.split((h6 * 3) % h6 != 0 ? DecryptingIdSource.decryptString(85, 110, "") : "", 2));
        List<ResolveInfo> queryBroadcastReceivers = packageManager.queryBroadcastReceivers(intent2, 0);
        // With no receivers, the mode depends only on the platform version: API 28 gives 2 and API
        // 25 gives 1. Any receiver found gives 2 on every version.
        if (queryBroadcastReceivers == null || queryBroadcastReceivers.isEmpty()) {
            int h7 = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((h7 * 5) % h7 != 0 ? DecryptingIdSource.decryptString(65, 79, "") : "", 2);
            int h8 = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((h8 * 2) % h8 != 0 ? SecP192K1Field$1.endsWith("", 110, 18) : "", 5);
            this.cachedMode = true == PlatformVersion.isAtLeastO() ? 2 : 1;
            return this.cachedMode;
        } else {
            this.cachedMode = 2;
            return 2;
        }
    }
}
