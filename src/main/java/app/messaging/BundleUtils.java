package app.messaging;

import app.codec6.DecryptingIdSource;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class BundleUtils {

    public static <T extends Parcelable> T getParcelable(Bundle bundle, String str) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(BundleUtils.class.getClassLoader());
        int seed = StringDecoder.key();
        Bundle bundle2 = bundle.getBundle(StringDecoder.decode(4, 114, seed * 4 % seed != 0 ? XorStrings.valueOf("", 83, 56) : ""));
        if (bundle2 == null) {
            return null;
        }
        bundle2.setClassLoader(BundleUtils.class.getClassLoader());
        return bundle2.getParcelable(str);
    }

    public static void putParcelable(Bundle bundle, String str, Parcelable parcelable) {
        bundle.setClassLoader(BundleUtils.class.getClassLoader());
        int seed = SecP192K1Field$1.endsWith();
        Bundle bundle2 = bundle.getBundle(SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? DecryptingIdSource.decode(109, 103, "") : "", 6, 85));
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        bundle2.setClassLoader(BundleUtils.class.getClassLoader());
        bundle2.putParcelable(str, parcelable);
        int seed2 = SecP192K1Field$1.endsWith();
        bundle.putBundle(SecP192K1Field$1.endsWith(seed2 * 3 % seed2 != 0 ? SignerLocation$1.lastIndexOf("", 17) : "", 6, 53), bundle2);
    }

    public static void copyParcelables(Bundle bundle, Bundle bundle2) {
        if (bundle != null && bundle2 != null) {
            int seed = HashSP800DRBG$1.split();
            Parcelable parcelable = (Parcelable) getParcelable(bundle, HashSP800DRBG$1.split(seed * 5 % seed == 0 ? "" : StringDecoder.decode(26, 12, ""), 4));
            if (parcelable != null) {
                int seed2 = HashSP800DRBG$1.split();
                putParcelable(bundle2, HashSP800DRBG$1.split(seed2 * 2 % seed2 != 0 ? XorStrings.valueOf("", 64, 91) : "", 3), parcelable);
            }
            int seed2 = HashSP800DRBG$1.split();
            Parcelable parcelable2 = (Parcelable) getParcelable(bundle, HashSP800DRBG$1.split(seed2 * 2 % seed2 != 0 ? ConfigurationProcessor.decode(66, 57, "") : "", 3));
            if (parcelable2 != null) {
                int seed3 = HashSP800DRBG$1.split();
                putParcelable(bundle2, HashSP800DRBG$1.split(seed3 * 5 % seed3 != 0 ? BodyPartReference$1.startsWith(37, "") : "", 4), parcelable2);
            }
            int seed3 = HashSP800DRBG$1.split();
            Parcelable parcelable3 = (Parcelable) getParcelable(bundle, HashSP800DRBG$1.split(seed3 * 4 % seed3 == 0 ? "" : StringDecoder.decode(95, 91, ""), 5));
            if (parcelable3 != null) {
                int seed4 = HashSP800DRBG$1.split();
                putParcelable(bundle2, HashSP800DRBG$1.split(seed4 * 3 % seed4 != 0 ? DecryptingIdSource.decode(8, 84, "") : "", 3), parcelable3);
            }
            int seed4 = HashSP800DRBG$1.split();
            int check = seed4 * 3 % seed4;
            String empty = "";
            if (bundle.containsKey(HashSP800DRBG$1.split(check == 0 ? "" : SignerLocation$1.lastIndexOf("", 80), 5))) {
                int seed5 = HashSP800DRBG$1.split();
                String stringKey = HashSP800DRBG$1.split(seed5 * 2 % seed5 != 0 ? HashSP800DRBG$1.split("", 101) : empty, 5);
                int seed6 = HashSP800DRBG$1.split();
                bundle2.putString(stringKey, bundle.getString(HashSP800DRBG$1.split(seed6 * 2 % seed6 == 0 ? "" : DecryptingIdSource.decode(19, 82, ""), 2)));
            }
            int seed5 = HashSP800DRBG$1.split();
            int check2 = seed5 * 3 % seed5;
            String empty2 = "";
            if (bundle.containsKey(HashSP800DRBG$1.split(check2 == 0 ? "" : HashSP800DRBG$1.split("", 27), 4))) {
                int seed6 = HashSP800DRBG$1.split();
                String booleanKey = HashSP800DRBG$1.split(seed6 * 3 % seed6 == 0 ? "" : SignerLocation$1.lastIndexOf("", 30), 3);
                int seed7 = HashSP800DRBG$1.split();
                bundle2.putBoolean(booleanKey, bundle.getBoolean(HashSP800DRBG$1.split(seed7 * 4 % seed7 != 0 ? XorStrings.valueOf("", 42, 28) : empty2, 4), false));
            }
        }
    }
}
