package app.config7;

import app.measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import app.listen.ConfigCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.async.ErrorFactory;
import app.context.ContextProvider;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.codec6.DecryptingIdSource;

public final class FlagReader {
    public final boolean enabled;
    public final ConfigCallback listener;

    public FlagReader(Context context, String flagName, ConfigCallback callback) {
        Context appContext = ContextProvider.getContext(context);
        StringBuilder builder = new StringBuilder();
        int seed = XorStrings.seed();
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(ErrorFactory.format(112, 2,
                seed * 5 % seed != 0 ? ConfigurationProcessor.xorChars(76, 63, "") : "", flagName, builder), 0);

        listener = callback;

        int keySeed = BodyPartReference$1.startsWith();
        boolean contains = sharedPreferences.contains(BodyPartReference$1.startsWith(2,
                keySeed * 4 % keySeed != 0 ? HashSP800DRBG$1.split("", 29) : ""));

        // A stored preference wins over the manifest meta-data value
        if (contains) {
            int keySeed1 = BodyPartReference$1.startsWith();
            enabled = sharedPreferences.getBoolean(BodyPartReference$1.startsWith(2,
                    keySeed1 * 3 % keySeed1 != 0 ? ConfigurationProcessor.xorChars(55, 3, "") : ""), true);
        } else {
            enabled = readEnabledFromManifest(appContext);
        }
    }

    private boolean readEnabledFromManifest(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return true;
            }
            ApplicationInfo appInfo = pm.getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA
            );
            if (appInfo == null || appInfo.metaData == null) {
                return true;
            }
            int seed = StringDecoder.seed();
            if (!appInfo.metaData.containsKey(StringDecoder.decodeString(69, 2,
                    seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 86, 110))))
                return true;
            int seed1 = StringDecoder.seed();
            return appInfo.metaData.getBoolean(StringDecoder.decodeString(90, 3,
                    seed1 * 3 % seed1 == 0 ? "" : DecryptingIdSource.decryptString(20, 106, "")));
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
