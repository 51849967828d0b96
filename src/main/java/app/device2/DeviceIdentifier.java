package app.device2;

import app.measurement.ConstantTable;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class DeviceIdentifier {
    // Returns the cached identifier, or builds one from the build properties and stores it.
    public static String getDeviceId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        int keySeed = HashSP800DRBG$1.split();
        String string = sharedPreferences.getString(HashSP800DRBG$1.split((keySeed * 2) % keySeed == 0 ? "" : SignerLocation$1.lastIndexOf("", 106), 5), null);
        if (string != null) {
            return string;
        }
        keySeed = HashSP800DRBG$1.split();
        String deviceId = HashSP800DRBG$1.split((keySeed * 5) % keySeed == 0 ? "" : DVCSConstructionException$1.toString(66, ""), 2);
        try {
            deviceId = deviceId + Build.BOARD + "";
        } catch (Exception unused) {
            int seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 3) % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 106, 62), 5);
            seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 5) % seed == 0 ? "" : DVCSConstructionException$1.toString(101, ""), 1);
        }
        try {
            deviceId = deviceId + Build.BRAND + "";
        } catch (Exception unused2) {
            int seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 3) % seed == 0 ? "" : AppConfigUtils.xorShiftText(109, 115, ""), 3);
            seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 3) % seed == 0 ? "" : BodyPartReference$1.startsWith(71, ""), 4);
        }
        try {
            deviceId = deviceId + Build.DEVICE + "";
        } catch (Exception unused3) {
            int seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 4) % seed == 0 ? "" : BodyPartReference$1.startsWith(102, ""), 2);
            seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 4) % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 25), 2);
        }
        try {
            deviceId = deviceId + Build.MANUFACTURER + "";
        } catch (Exception unused4) {
            int seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 5) % seed == 0 ? "" : HashSP800DRBG$1.split("", 67), 2);
            seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 4) % seed == 0 ? "" : DVCSConstructionException$1.toString(85, ""), 2);
        }
        try {
            deviceId = deviceId + Build.MODEL + "";
        } catch (Exception unused5) {
            int seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 4) % seed == 0 ? "" : StringDecoder.decode(15, 93, ""), 2);
            seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 4) % seed == 0 ? "" : AppConfigUtils.xorShiftText(83, 112, ""), 2);
        }
        try {
            deviceId = deviceId + Build.PRODUCT + "";
        } catch (Exception unused6) {
            int seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 3) % seed == 0 ? "" : StringDecoder.decode(29, 89, ""), 5);
            seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 4) % seed == 0 ? "" : HashSP800DRBG$1.split("", 104), 1);
        }
        try {
            deviceId = deviceId + Build.CPU_ABI + "";
        } catch (Exception unused7) {
            int seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 3) % seed == 0 ? "" : AppConfigUtils.xorShiftText(100, 85, ""), 3);
            seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 5) % seed == 0 ? "" : HashSP800DRBG$1.split("", 126), 3);
        }
        try {
            deviceId = deviceId + Build.TAGS + "";
        } catch (Exception unused8) {
            int seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 4) % seed == 0 ? "" : BodyPartReference$1.startsWith(19, ""), 5);
            seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 2) % seed == 0 ? "" : DVCSConstructionException$1.toString(23, ""), 5);
        }
        try {
            deviceId = deviceId + Build.TYPE + "";
        } catch (Exception unused9) {
            int seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 3) % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 119), 6);
            seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split((seed * 3) % seed == 0 ? "" : ConstantTable.xorChars(85, 107, ""), 2);
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        keySeed = HashSP800DRBG$1.split();
        edit.putString(HashSP800DRBG$1.split((keySeed * 3) % keySeed == 0 ? "" : StringDecoder.decode(120, 8, ""), 3), deviceId).commit();
        return deviceId;
    }
}
