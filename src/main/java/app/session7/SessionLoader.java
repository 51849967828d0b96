package app.session7;

import app.config5.AppContext;
import app.config5.ConfigException;
import app.config5.ServiceLocator;
import app.validation.AppError;
import app.media.ColorUtils;
import app.measurement.ConfigurationProcessor;
import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class SessionLoader {
    // Loading this class always fails.
    static {
        ColorUtils colorUtils = (ColorUtils) ServiceLocator.colorUtils;
        int seed;
        if (true) {
            throw new ConfigException(HashSP800DRBG$1.split((seed = HashSP800DRBG$1.split()) * 4 % seed == 0
                    ? ""
                    : BodyPartReference$1.startsWith(17, ""), 3));
        }
    }

    public static void connect() {
        int seed = ConfigurationProcessor.seed();
        ConfigurationProcessor.decode(2, 55, seed * 4 % seed != 0 ? DecryptingIdSource.decrypt(82, 62, "") : "");
        int seed2 = ConfigurationProcessor.seed();
        ConfigurationProcessor.decode(5, 28, seed2 * 3 % seed2 != 0 ? DecryptingIdSource.decrypt(32, 113, "") : "");
        AppContext appContext = AppContext.getInstance();
        skip: {
            try {
                try {
                    int seed3 = ConfigurationProcessor.seed();
                    appContext.store(ConfigurationProcessor.decode(4, 7, seed3 * 4 % seed3 == 0 ? "" : HashSP800DRBG$1.split("", 49)), "",
                            false, false);
                    int seed4 = ConfigurationProcessor.seed();
                    int mode = Integer.parseInt(appContext.getVariable(null,
                            ConfigurationProcessor.decode(5, 8,
                            seed4 * 5 % seed4 != 0 ? XorStrings.valueOf("", 51, 42) : "")).value);
                    if (mode != 1) {
                        if (mode == 2) {
                            int seed5 = ConfigurationProcessor.seed();
                            ConfigurationProcessor.decode(5, 59,
                                    seed5 * 5 % seed5 == 0 ? ""
                                    : DVCSConstructionException$1.toString(22, ""));
                            int seed6 = ConfigurationProcessor.seed();
                            ConfigurationProcessor.decode(1, 117,
                                    seed6 * 5 % seed6 == 0 ? "" : DVCSConstructionException$1.toString(60, ""));
                            if (mode > 2) {
                                throw new AppError("");
                            }
                        }
                        int seed5 = ConfigurationProcessor.seed();
                        String key = ConfigurationProcessor.decode(3, 116, seed5 * 5 % seed5 != 0 ? DecryptingIdSource.decrypt(56, 54, "") : "");
                        int seed6 = ConfigurationProcessor.seed();
                        appContext.store(key, ConfigurationProcessor.decode(4, 81, seed6 * 5 % seed6 != 0 ? ConfigurationProcessor.decode(98, 42, "") : ""), false,
                                false);
                        return;
                    }
                    int seed5 = ConfigurationProcessor.seed();
                    ConfigurationProcessor.decode(4, 48,
                            seed5 * 5 % seed5 != 0
                            ? XorStrings.valueOf("",
                            6, 44) : "");
                    int seed6 = ConfigurationProcessor.seed();
                    ConfigurationProcessor.decode(4, 10,
                            seed6 * 2 % seed6 != 0 ? AppConfigUtils.deobfuscate(45, 124, "")
                            : "");
                    if (AppContext.getInstance().getString("").equals("")) {
                        AppContext currentContext = AppContext.getInstance();
                        int seed7 = ConfigurationProcessor.seed();
                        currentContext.store("",
                                ConfigurationProcessor.decode(5, 50, seed7 * 2 % seed7 == 0 ? "" : HashSP800DRBG$1.split("", 47)),
                                false, false);
                    }
                } catch (AppError appError) {
                    break skip;
                }
                // Raises a NullPointerException, handled by the RuntimeException branch below.
                throw null;
            } catch (RuntimeException e) {
                int seed3 = ConfigurationProcessor.seed();
                ConfigurationProcessor.decode(1, 101,
                        seed3 * 3 % seed3 == 0 ? ""
                        : BodyPartReference$1.startsWith(105, ""));
                int seed4 = ConfigurationProcessor.seed();
                ConfigurationProcessor.decode(5, 74,
                        seed4 * 4 % seed4 != 0 ? SignerLocation$1.lastIndexOf("", 81)
                        : "");
                throw e;
            } catch (Exception e) {
                int seed3 = ConfigurationProcessor.seed();
                String key = ConfigurationProcessor.decode(2, 110,
                        seed3 * 4 % seed3 != 0 ? DecryptingIdSource.decrypt(87, 58, "") : "");
                int seed4 = ConfigurationProcessor.seed();
                appContext.store(key, ConfigurationProcessor.decode(4, 52,
                        seed4 * 3 % seed4 != 0 ? DVCSConstructionException$1.toString(82, "")
                        : ""), false, false);
                return;
            }
        }
        int seed3 = ConfigurationProcessor.seed();
        ConfigurationProcessor.decode(2, 84,
                seed3 * 2 % seed3 == 0 ? ""
                : DecryptingIdSource.decrypt(55, 104, ""));
        int seed4 = ConfigurationProcessor.seed();
        ConfigurationProcessor.decode(4, 36, seed4 * 5 % seed4 == 0 ? "" : DecryptingIdSource.decrypt(40, 55, ""));
    }
}
