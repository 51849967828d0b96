package app.screen;

import android.content.Context;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.codec6.DecryptingIdSource;
import app.expression.lookup.ErrorCodes;
import app.measurement.BackoffPolicy;
import app.measurement.StringDecoder;
import security.DecoderSet;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import logging.LogHolder;

public final class ConfigEntry {

    public final Context context;
    public final Axis mode;
    public final String name;
    public final String value;
    public final NavTarget primaryType;
    public final NavTarget secondaryType;
    public final String label;

    public ConfigEntry(JSONObject entry, Axis mode, Context context) {
        this.mode = mode;
        this.context = context;
        String tempName;
        try {
            int seed = DecryptingIdSource.seed();
            tempName = entry.getString(DecryptingIdSource.decryptString(14, 3,
                    seed * 4 % seed != 0 ? XorStrings.valueOf("", 73, 22) : ""));
        } catch (JSONException exp) {
            LogHolder.INSTANCE.d(exp, ErrorCodes.LOG_LEVEL);
            tempName = null;
        }
        this.name = tempName;
        NavTarget tempPrimary = NavTarget.DETAIL;
        try {
            int seed = HashSP800DRBG$1.split();
            tempPrimary = parseValueType(tempPrimary, entry.getString(HashSP800DRBG$1.split(seed * 4 % seed != 0
                    ? SignerLocation$1.lastIndexOf("", 70) : "", 4)));
        } catch (JSONException exp) {
            LogHolder.INSTANCE.d(exp, ErrorCodes.LOG_LEVEL);
        }
        this.primaryType = tempPrimary;
        NavTarget tempSecondary = NavTarget.AUXILIARY;
        try {
            int seed = StringDecoder.seed();
            tempSecondary = parseValueType(tempSecondary, entry.getString(StringDecoder.decode(103, 5,
                    seed * 5 % seed != 0 ? SecP192K1Field$1.endsWith("", 20, 108) : "")));
        } catch (JSONException exp) {
            LogHolder.INSTANCE.d(exp, ErrorCodes.LOG_LEVEL);
        }
        this.secondaryType = tempSecondary;
        String tempValue;
        try {
            int seed = DecryptingIdSource.seed();
            tempValue = entry.getString(DecryptingIdSource.decryptString(48, 3,
                    seed * 2 % seed != 0 ? StringDecoder.decode(36, 70, "") : ""));
        } catch (JSONException exp) {
            LogHolder.INSTANCE.d(exp, ErrorCodes.LOG_LEVEL);
            tempValue = null;
        }
        this.value = tempValue;
        String tempLabel;
        try {
            int seed = HashSP800DRBG$1.split();
            tempLabel = entry.getString(HashSP800DRBG$1.split(seed * 3 % seed != 0
                    ? XorStrings.valueOf("", 111, 101) : "", 3));
        } catch (JSONException exp) {
            LogHolder.INSTANCE.d(exp, ErrorCodes.LOG_LEVEL);
            tempLabel = null;
        }
        this.label = tempLabel;

    }

    public static NavTarget parseValueType(NavTarget fallback, String v) {
        if (v != null && !v.isEmpty()) {
            int homeSeed = SignerLocation$1.lastIndexOf();
            if (v.equals(SignerLocation$1.lastIndexOf(homeSeed * 5 % homeSeed != 0
                    ? SecP192K1Field$1.endsWith("", 70, 11) : "", 5))) {
                return NavTarget.HOME;
            }
            int backSeed = SignerLocation$1.lastIndexOf();
            if (v.equals(SignerLocation$1.lastIndexOf(backSeed * 4 % backSeed != 0
                    ? StringDecoder.decode(35, 123, "") : "", 3))) {
                return NavTarget.BACK;
            }
            int detailSeed = SignerLocation$1.lastIndexOf();
            if (v.equals(SignerLocation$1.lastIndexOf(detailSeed * 4 % detailSeed == 0
                    ? "" : DecoderSet.xorShiftText(112, 105, ""), 2))) {
                return NavTarget.DETAIL;
            }
            int profileSeed = SignerLocation$1.lastIndexOf();
            if (v.equals(SignerLocation$1.lastIndexOf(profileSeed * 4 % profileSeed != 0
                    ? BodyPartReference$1.startsWith(108, "") : "", 3))) {
                return NavTarget.PROFILE;
            }
            int searchSeed = SignerLocation$1.lastIndexOf();
            if (v.equals(SignerLocation$1.lastIndexOf(searchSeed * 3 % searchSeed == 0
                    ? "" : DecryptingIdSource.decryptString(84, 14, ""), 4))) {
                return NavTarget.SEARCH;
            }
            int helpSeed = SignerLocation$1.lastIndexOf();
            if (v.equals(SignerLocation$1.lastIndexOf(helpSeed * 5 % helpSeed == 0
                    ? "" : SignerLocation$1.lastIndexOf("", 71), 6))) {
                return NavTarget.HELP;
            }
        }
        return fallback;
    }

    public final float getScaledValue(String dpValue) {
        boolean isLandscape = this.mode == Axis.HORIZONTAL;
        return BackoffPolicy.toPixels(this.context, dpValue, isLandscape);
    }
}
