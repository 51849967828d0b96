package app.screen;

import android.content.Context;

import java.util.ArrayList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;
import app.expression.lookup.ErrorCodes;
import app.measurement.BackoffPolicy;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import security.DecoderSet;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;
import logging.LogHolder;

// JSON keys and default values are decoded at runtime; each seed check selects the decoder input.
public final class ServerConfig {

    public NavTarget primaryType;
    public final ArrayList entries;
    public final Context context;
    public Axis mode;
    public ConfigStatus status;
    public String primaryValue;
    public String secondaryValue;
    public String primarySuffix;
    public NavTarget secondaryType;
    public String secondarySuffix;

    public ServerConfig(Context ctx, String payload) {
        this.context = ctx;
        this.mode = Axis.NONE;
        this.status = ConfigStatus.UNSET;
        this.primaryValue = null;
        this.secondaryValue = null;
        this.primaryType = NavTarget.NONE;
        this.primarySuffix = null;
        this.secondaryType = NavTarget.NONE;
        this.secondarySuffix = null;
        this.entries = new ArrayList();
        JSONObject json = null;
        try {
            json = new JSONObject(payload);
        } catch (JSONException exp) {
            LogHolder.INSTANCE.d(exp, ErrorCodes.LOG_LEVEL);
            int seed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(seed * 3 % seed == 0 ? ""
                    : DecryptingIdSource.decryptString(96, 70, ""), 5);
            int nextSeed = HashSP800DRBG$1.split();
            HashSP800DRBG$1.split(nextSeed * 4 % nextSeed == 0 ? ""
                    : SignerLocation$1.lastIndexOf("", 10), 2);
        }
        if (json != null) {
            String modeStr;
            try {
                try {
                    int seed = ConfigurationProcessor.seed();
                    modeStr = json.getString(ConfigurationProcessor.xorChars(2, 71,
                            seed * 2 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 85)));
                } catch (JSONException exp) {
                    LogHolder.INSTANCE.d(exp, ErrorCodes.LOG_LEVEL);
                    int seed = ConfigurationProcessor.seed();
                    ConfigurationProcessor.xorChars(4, 74,
                            seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(33, ""));
                    int nextSeed = ConfigurationProcessor.seed();
                    ConfigurationProcessor.xorChars(1, 105,
                            nextSeed * 4 % nextSeed == 0 ? "" : DecryptingIdSource.decryptString(92, 75, ""));
                    modeStr = null;
                }
            } catch (Throwable t) {
                this.status = ConfigStatus.TOP;
                this.mode = Axis.VERTICAL;
                throw t;
            }
            if (modeStr != null && !modeStr.isEmpty()) {
                int index;
                switch (modeStr.hashCode()) {
                    case 115029: {
                        int seed = ConfigurationProcessor.seed();
                        if (modeStr.equals(ConfigurationProcessor.xorChars(3, 52,
                                seed * 4 % seed != 0 ? DecoderSet.xorShiftText(19, 105, "") : ""))) {
                            index = 0;
                            break;
                        }
                        index = -1;
                        break;
                    }
                    case 3317767: {
                        int seed = ConfigurationProcessor.seed();
                        if (modeStr.equals(ConfigurationProcessor.xorChars(4, 10,
                                seed * 5 % seed == 0 ? "" : StringDecoder.decode(64, 41, "")))) {
                            index = 2;
                            break;
                        }
                        index = -1;
                        break;
                    }
                    case 108511772: {
                        int seed = ConfigurationProcessor.seed();
                        if (modeStr.equals(ConfigurationProcessor.xorChars(1, 32,
                                seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(10, "")))) {
                            index = 3;
                            break;
                        }
                        index = -1;
                        break;
                    }
                    case -1383228885: {
                        int seed = ConfigurationProcessor.seed();
                        if (modeStr.equals(ConfigurationProcessor.xorChars(3, 47,
                                seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 124) : ""))) {
                            index = 1;
                            break;
                        }
                        index = -1;
                        break;
                    }
                    default:
                        index = -1;
                        break;
                }
                if (index == 0) {
                    this.status = ConfigStatus.TOP;
                    this.mode = Axis.VERTICAL;
                } else if (index == 1) {
                    this.status = ConfigStatus.BOTTOM;
                    this.mode = Axis.VERTICAL;
                } else if (index == 2) {
                    this.status = ConfigStatus.LEFT;
                    this.mode = Axis.HORIZONTAL;
                } else if (index == 3) {
                    this.status = ConfigStatus.RIGHT;
                    this.mode = Axis.HORIZONTAL;
                } else {
                    this.status = ConfigStatus.UNSET;
                    this.mode = Axis.NONE;
                }
            } else {
                this.status = ConfigStatus.TOP;
                this.mode = Axis.VERTICAL;
            }
            try {
                int seed = DecoderSet.seed();
                this.primaryValue = json.getString(DecoderSet.xorShiftText(95, 5,
                        seed * 3 % seed != 0 ? DecryptingIdSource.decryptString(35, 114, "") : ""));
                if (this.primaryValue.isEmpty()) {
                    this.applyDefaultPrimary();
                }

            } catch (JSONException exp) {
                LogHolder.INSTANCE.d(exp, ErrorCodes.LOG_LEVEL);
                this.applyDefaultPrimary();
            }
            try {
                int seed = SignerLocation$1.lastIndexOf();
                this.secondaryValue = json.getString(SignerLocation$1.lastIndexOf(seed * 2 % seed != 0
                        ? BodyPartReference$1.startsWith(6, "")
                        : "", 4));
                if (this.secondaryValue.isEmpty()) {
                    this.applyDefaultSecondary();
                }

            } catch (JSONException exp) {
                LogHolder.INSTANCE.d(exp, ErrorCodes.LOG_LEVEL);
                this.applyDefaultSecondary();
            }
            try {
                int seed = XorStrings.valueOf();
                JSONArray jArr = json.getJSONArray(XorStrings.valueOf(seed * 5 % seed == 0
                        ? "" : HashSP800DRBG$1.split("", 86), 55, 2));
                for (int i = 0; i < jArr.length(); ++i) {
                    JSONObject jo;
                    try {
                        jo = (JSONObject) jArr.get(i);
                    } catch (JSONException exp) {
                        LogHolder.INSTANCE.d(exp, ErrorCodes.LOG_LEVEL);
                        int entrySeed = XorStrings.valueOf();
                        XorStrings.valueOf(entrySeed * 4 % entrySeed != 0
                                ? SignerLocation$1.lastIndexOf("", 30) : "", 113, 4);
                        int nextSeed = XorStrings.valueOf();
                        XorStrings.valueOf(nextSeed * 3 % nextSeed != 0
                                ? XorStrings.valueOf("", 116, 92) : "", 76, 2);
                        jo = null;
                    }
                    if (jo != null) {
                        this.entries.add(new ConfigEntry(jo, this.mode, this.context));
                    }
                }
            } catch (JSONException exp) {
                LogHolder.INSTANCE.d(exp, ErrorCodes.LOG_LEVEL);
                int seed = XorStrings.valueOf();
                XorStrings.valueOf(seed * 5 % seed == 0
                        ? "" : BodyPartReference$1.startsWith(77, ""), 36, 2);
                int nextSeed = XorStrings.valueOf();
                XorStrings.valueOf(nextSeed * 4 % nextSeed == 0
                        ? "" : SignerLocation$1.lastIndexOf("", 20), 61, 1);
            }
            try {
                int seed = XorStrings.valueOf();
                String ptStr = json.getString(XorStrings.valueOf(seed * 2 % seed != 0
                        ? XorStrings.valueOf("", 101, 8) : "", 9, 5));
                if (!ptStr.isEmpty()) {
                    int splitSeed = XorStrings.valueOf();
                    String[] parts = ptStr.split(XorStrings.valueOf(splitSeed * 2 % splitSeed != 0
                            ? ConfigurationProcessor.xorChars(51, 111, "") : "", 33, 5));
                    if (parts.length >= 1) {
                        this.primaryType = parseValueType(NavTarget.NONE, parts[0]);
                    }
                    if (parts.length >= 2) {
                        this.primarySuffix = parts[1];
                    }
                }
            } catch (JSONException exp) {
                LogHolder.INSTANCE.d(exp, ErrorCodes.LOG_LEVEL);
                int seed = XorStrings.valueOf();
                XorStrings.valueOf(seed * 4 % seed != 0
                        ? DecoderSet.xorShiftText(119, 98, "") : "", 93, 2);
                int nextSeed = XorStrings.valueOf();
                XorStrings.valueOf(nextSeed * 3 % nextSeed == 0
                        ? "" : DecoderSet.xorShiftText(28, 89, ""), 110, 2);
            }
            try {
                int seed = SecP192K1Field$1.endsWith();
                String stStr = json.getString(SecP192K1Field$1.endsWith(seed * 3 % seed != 0
                        ? ConfigurationProcessor.xorChars(120, 47, "") : "", 3, 70));
                if (!stStr.isEmpty()) {
                    int splitSeed = SecP192K1Field$1.endsWith();
                    String[] parts = stStr.split(SecP192K1Field$1.endsWith(splitSeed * 5 % splitSeed == 0 ? ""
                            : BodyPartReference$1.startsWith(100, ""), 2, 82));
                    if (parts.length >= 1) {
                        this.secondaryType = parseValueType(NavTarget.NONE, parts[0]);
                    }
                    if (parts.length >= 2) {
                        this.secondarySuffix = parts[1];
                    }
                }
            } catch (JSONException exp) {
                LogHolder.INSTANCE.d(exp, ErrorCodes.LOG_LEVEL);
                int seed = SecP192K1Field$1.endsWith();
                SecP192K1Field$1.endsWith(seed * 2 % seed != 0
                        ? SignerLocation$1.lastIndexOf("", 12) : "", 3, 7);
                int nextSeed = SecP192K1Field$1.endsWith();
                SecP192K1Field$1.endsWith(nextSeed * 4 % nextSeed != 0
                        ? DVCSConstructionException$1.toString(7, "") : "", 6, 17);
            }
        }
    }

    public static NavTarget parseValueType(NavTarget fallback, String v) {
        if (v != null && !v.isEmpty()) {
            int homeSeed = XorStrings.valueOf();
            if (v.equals(XorStrings.valueOf(homeSeed * 4 % homeSeed != 0
                    ? ConfigurationProcessor.xorChars(69, 3, "") : "", 55, 5))) {
                return NavTarget.HOME;
            }
            int backSeed = XorStrings.valueOf();
            if (v.equals(XorStrings.valueOf(backSeed * 5 % backSeed == 0
                    ? "" : StringDecoder.decode(40, 125, ""), 38, 6))) {
                return NavTarget.BACK;
            }
            int detailSeed = XorStrings.valueOf();
            if (v.equals(XorStrings.valueOf(detailSeed * 4 % detailSeed == 0
                    ? "" : HashSP800DRBG$1.split("", 115), 125, 6))) {
                return NavTarget.DETAIL;
            }
            int profileSeed = XorStrings.valueOf();
            if (v.equals(XorStrings.valueOf(profileSeed * 2 % profileSeed != 0
                    ? HashSP800DRBG$1.split("", 14) : "", 122, 5))) {
                return NavTarget.PROFILE;
            }
        }
        return fallback;
    }

    public final float getScaledValue(String dpValue) {
        boolean isLandscape = this.mode == Axis.HORIZONTAL;
        return BackoffPolicy.toPixels(this.context, dpValue, isLandscape);
    }

    public final void applyDefaultSecondary() {
        if (this.mode == Axis.HORIZONTAL) {
            int seed = BodyPartReference$1.startsWith();
            this.secondaryValue = BodyPartReference$1.startsWith(5,
                    seed * 4 % seed != 0 ? DecoderSet.xorShiftText(98, 9, "") : "");
        } else if (this.mode == Axis.VERTICAL) {
            int seed = BodyPartReference$1.startsWith();
            this.secondaryValue = BodyPartReference$1.startsWith(4,
                    seed * 5 % seed != 0 ? DecoderSet.xorShiftText(51, 21, "") : "");
        } else {
            this.secondaryValue = "";
        }
    }

    public final void applyDefaultPrimary() {
        if (this.mode == Axis.HORIZONTAL) {
            int seed = DecoderSet.seed();
            this.primaryValue = DecoderSet.xorShiftText(66, 2,
                    seed * 2 % seed == 0 ? "" : DecryptingIdSource.decryptString(18, 47, ""));
        } else if (this.mode == Axis.VERTICAL) {
            int seed = DecoderSet.seed();
            this.primaryValue = DecoderSet.xorShiftText(98, 5,
                    seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.toString(89, ""));
        } else {
            this.primaryValue = "";
        }
    }
}
