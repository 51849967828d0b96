package app.messaging4;

import app.codec6.DecryptingIdSource;
import app.config5.ActionDispatcher;
import app.config5.AppContext;
import app.config5.ServiceLocator;
import app.validation.AppError;
import app.listeners.Listener;
import app.location2.LocationTracker;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import app.ui5.AppController;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RequestHandler {

    public static void handle(Listener listener) {
        String blank = "";
        int seed = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? ""
                : HashSP800DRBG$1.split("", 44), 5, 67);
        int seed1 = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(seed1 * 3 % seed1 != 0 ? XorStrings.valueOf("", 116, 71)
                : "", 4, 111);
        AppContext ctx = AppContext.getInstance();
        try {
            int seed2 = SecP192K1Field$1.endsWith();
            ctx.putValue(SecP192K1Field$1.endsWith(seed2 * 2 % seed2 == 0 ? "" : AppConfigUtils.xorShiftText(83, 108, ""), 4,
                    28), "", false, false);
            int seed3 = SecP192K1Field$1.endsWith();
            int type = Integer.parseInt(ctx.getVariable(null,
                    SecP192K1Field$1.endsWith(seed3 * 4 % seed3 == 0 ? "" : AppConfigUtils.xorShiftText(43, 19, ""), 5, 25)).value);

            MessageSender holder = new MessageSender();
            holder.active = false;
            holder.listener = listener;

            if (type == 1) {
                int seed4 = SecP192K1Field$1.endsWith();
                SecP192K1Field$1.endsWith(seed4 * 2 % seed4 == 0 ? ""
                        : DecryptingIdSource.decrypt(124, 83, ""), 3, 69);
                int seed5 = SecP192K1Field$1.endsWith();
                SecP192K1Field$1.endsWith(seed5 * 4 % seed5 != 0
                        ? AppConfigUtils.xorShiftText(29, 35, "") : "", 4, 74);
                holder.connected = true;
                int periodMs, maxDistM;
                try {
                    AppContext c = AppContext.getInstance();
                    int seed6 = SecP192K1Field$1.endsWith();
                    periodMs = Integer.parseInt(c.getString(SecP192K1Field$1.endsWith(seed6 * 2 % seed6 != 0
                            ? DecryptingIdSource.decrypt(27, 67, "") : "", 1, 62)));
                } catch (NumberFormatException e) {
                    int seed7 = SecP192K1Field$1.endsWith();
                    throw new AppError(SecP192K1Field$1.endsWith(seed7 * 3 % seed7 != 0
                            ? ConfigurationProcessor.xorChars(11, 80, "") : "", 1, 119));
                }
                try {
                    AppContext c = AppContext.getInstance();
                    int seed8 = SecP192K1Field$1.endsWith();
                    maxDistM = Integer.parseInt(c.getString(SecP192K1Field$1.endsWith(seed8 * 5 % seed8 == 0 ? ""
                            : SecP192K1Field$1.endsWith("", 104, 39), 3, 126)));
                } catch (NumberFormatException e) {
                    int seed9 = SecP192K1Field$1.endsWith();
                    throw new AppError(SecP192K1Field$1.endsWith(seed9 * 3 % seed9 != 0
                            ? AppConfigUtils.xorShiftText(88, 8, "") : "", 5, 90));
                }

                AppContext c = AppContext.getInstance();
                int seed10 = SecP192K1Field$1.endsWith();
                String raw = c.getString(SecP192K1Field$1.endsWith(seed10 * 4 % seed10 == 0 ? ""
                        : XorStrings.valueOf("", 123, 12), 5, 71));
                holder.txt = raw.equals("") ? null : raw;

                LocationTracker tracker = (LocationTracker) ServiceLocator.getTracker();
                tracker.sink = holder;
                tracker.requestPermissionAndStart(periodMs, maxDistM);
            } else if (type == 2) {
                int seed11 = SecP192K1Field$1.endsWith();
                SecP192K1Field$1.endsWith(seed11 * 3 % seed11 != 0
                        ? SecP192K1Field$1.endsWith("", 105, 69) : "", 3, 119);
                int seed12 = SecP192K1Field$1.endsWith();
                SecP192K1Field$1.endsWith(seed12 * 5 % seed12 == 0 ? ""
                        : AppConfigUtils.xorShiftText(44, 28, ""), 2, 116);
                holder.connected = false;
                int periodMs, maxDistM, maxAgeMs;
                try {
                    AppContext c = AppContext.getInstance();
                    int seed13 = SecP192K1Field$1.endsWith();
                    periodMs = Integer.parseInt(c.getString(SecP192K1Field$1.endsWith(seed13 * 4 % seed13 == 0
                            ? "" : ConfigurationProcessor.xorChars(36, 22, ""), 5, 52)));
                } catch (NumberFormatException e) {
                    int seed14 = SecP192K1Field$1.endsWith();
                    throw new AppError(SecP192K1Field$1.endsWith(seed14 * 2 % seed14 == 0 ? ""
                            : BodyPartReference$1.startsWith(46, ""), 5, 10));
                }
                try {
                    AppContext c = AppContext.getInstance();
                    int seed15 = SecP192K1Field$1.endsWith();
                    maxDistM = Integer.parseInt(c.getString(SecP192K1Field$1.endsWith(seed15 * 5 % seed15 == 0
                            ? "" : DVCSConstructionException$1.toString(3, ""), 3, 33)));
                } catch (NumberFormatException e) {
                    int seed16 = SecP192K1Field$1.endsWith();
                    throw new AppError(SecP192K1Field$1.endsWith(seed16 * 4 % seed16 != 0
                            ? AppConfigUtils.xorShiftText(16, 86, "") : "", 3, 39));
                }
                try {
                    AppContext c = AppContext.getInstance();
                    int seed17 = SecP192K1Field$1.endsWith();
                    maxAgeMs = Integer.parseInt(c.getString(SecP192K1Field$1.endsWith(seed17 * 3 % seed17 != 0
                            ? AppConfigUtils.xorShiftText(7, 14, "") : "", 3, 4)));
                } catch (NumberFormatException e) {
                    int seed18 = SecP192K1Field$1.endsWith();
                    SecP192K1Field$1.endsWith(seed18 * 3 % seed18 == 0 ? ""
                            : DVCSConstructionException$1.toString(115, ""), 5, 92);
                    int seed19 = SecP192K1Field$1.endsWith();
                    SecP192K1Field$1.endsWith(seed19 * 2 % seed19 == 0 ? ""
                            : SignerLocation$1.lastIndexOf("", 34), 2, 93);
                    maxAgeMs = 1;
                }

                LocationTracker tracker = (LocationTracker) ServiceLocator.getTracker();
                tracker.sink = holder;
                tracker.startTracking(periodMs, maxAgeMs, maxDistM);
            } else if (type == 3) {
                LocationTracker tracker = (LocationTracker) ServiceLocator.getTracker();
                int seed20 = SecP192K1Field$1.endsWith();
                String statusKey = SecP192K1Field$1.endsWith(seed20 * 3 % seed20 != 0
                        ? DVCSConstructionException$1.toString(39, "")
                        : "", 3, 30);
                ctx.putValue(statusKey, tracker.isLocationEnabled() ? "" : "", false, false);

                int seed21 = SecP192K1Field$1.endsWith();
                ctx.putValue(SecP192K1Field$1.endsWith(seed21 * 3 % seed21 != 0
                        ? StringDecoder.decode(57, 90, "") : "", 5, 114),
                        tracker.isConfigured() ? "" : blank, false, false);

                int seed22 = SecP192K1Field$1.endsWith();
                String s4 = SecP192K1Field$1.endsWith(seed22 * 5 % seed22 == 0 ? ""
                        : HashSP800DRBG$1.split("", 125), 6, 108);
                int seed23 = SecP192K1Field$1.endsWith();
                ctx.putValue(s4, SecP192K1Field$1.endsWith(seed23 * 3 % seed23 == 0 ? ""
                        : XorStrings.valueOf("", 105, 99), 2, 110), false, false);

                ActionDispatcher dispatcher = ServiceLocator.getDispatcher();
                final class NotifyTask implements Runnable {
                    public Listener callback;

                    @Override
                    public final void run() {
                        Listener target = callback;
                        int seed24 = BodyPartReference$1.startsWith();
                        target.onResult(BodyPartReference$1.startsWith(4,
                                seed24 * 5 % seed24 == 0 ? ""
                                : DecryptingIdSource.decrypt(35, 6, "")));
                    }
                }
                NotifyTask task = new NotifyTask();
                task.callback = listener;
                ((AppController) dispatcher).runOnMainThread(task);
            }

            if (!holder.active) {
                int seed25 = SecP192K1Field$1.endsWith();
                String s3 = SecP192K1Field$1.endsWith(seed25 * 2 % seed25 == 0 ? ""
                        : BodyPartReference$1.startsWith(25, ""), 3, 23);
                int seed26 = SecP192K1Field$1.endsWith();
                ctx.putValue(s3, SecP192K1Field$1.endsWith(seed26 * 5 % seed26 == 0 ? ""
                        : XorStrings.valueOf("", 15, 32), 5, 90), false, false);
            }
        } catch (AppError e) {
            int seed27 = SecP192K1Field$1.endsWith();
            SecP192K1Field$1.endsWith(seed27 * 2 % seed27 == 0 ? ""
                    : XorStrings.valueOf("", 78, 107), 5, 91);
            int seed28 = SecP192K1Field$1.endsWith();
            SecP192K1Field$1.endsWith(seed28 * 2 % seed28 == 0 ? ""
                    : StringDecoder.decode(108, 113, ""), 1, 90);
        } catch (RuntimeException e) {
            int seed29 = SecP192K1Field$1.endsWith();
            SecP192K1Field$1.endsWith(seed29 * 5 % seed29 == 0 ? ""
                    : DVCSConstructionException$1.toString(39, ""), 2, 63);
            int seed30 = SecP192K1Field$1.endsWith();
            SecP192K1Field$1.endsWith(seed30 * 2 % seed30 != 0
                    ? AppConfigUtils.xorShiftText(99, 58, "")
                    : "", 5, 35);
            throw e;
        } catch (Exception e) {
            int seed31 = SecP192K1Field$1.endsWith();
            String s3 = SecP192K1Field$1.endsWith(seed31 * 4 % seed31 == 0 ? ""
                    : SecP192K1Field$1.endsWith("", 31, 14), 2, 39);
            int seed32 = SecP192K1Field$1.endsWith();
            ctx.putValue(s3, SecP192K1Field$1.endsWith(seed32 * 3 % seed32 == 0 ? ""
                    : SecP192K1Field$1.endsWith("", 16, 42), 1, 122), false, false);
        }
    }
}
