package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;
import com.dorlevan.configuration.infrastructure.messaging.proto.StringCodec;

import java.util.Locale;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Utility methods for application support.
 *
 */
@KeepForSdk
public final class AppUtils {
    public static final GmsLogger logger;

    static {
        int key = SecP192K1Field$1.endsWith();
        logger = new GmsLogger(SecP192K1Field$1.endsWith(key * 4 % key == 0
                ? "" : HashSP800DRBG$1.split("", 62), 3, 18), "");
    }

    /**
     * Gets the android version code of this app.
     *
     * @param context the context to get the app from.
     * @return the version code, or an empty string if the package can't be found.
     */
    @KeepForSdk
    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            int messageKey = DVCSConstructionException$1.toString_2();
            String message = DVCSConstructionException$1.toString(2,
                    messageKey * 2 % messageKey != 0 ? StringCodec.valueOf("", 19, 23) : "").concat(e.toString());
            int tagKey = DVCSConstructionException$1.toString_2();
            String tag = DVCSConstructionException$1.toString(4,
                    tagKey * 3 % tagKey != 0 ? DVCSConstructionException$1.toString(79, "") : "");
            logger.e(tag, message);
            return "";
        }
    }

    /**
     * Gets the locale tag for the {@link Locale} specified.
     * <p>
     * This will either be the {@link Locale#toLanguageTag()} on Lollipop or later, or before it a composition
     * of the language country and variant.
     *
     * @param locale the locale to get the tag from.
     * @return the language tag
     */
    @KeepForSdk
    public static String getLocaleTag(Locale locale) {
        if (PlatformVersion.isAtLeastLollipop()) {
            return locale.toLanguageTag();
        } else {
            StringBuilder builder = new StringBuilder(locale.getLanguage());
            if (!TextUtils.isEmpty(locale.getCountry())) {
                builder.append("");
                builder.append(locale.getCountry());
            }
            if (!TextUtils.isEmpty(locale.getVariant())) {
                builder.append("");
                builder.append(locale.getVariant());
            }
            return builder.toString();
        }
    }
}
