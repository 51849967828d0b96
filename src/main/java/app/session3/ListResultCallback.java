package app.session3;

import app.codec2.ResultCallback;
import app.expression.lookup.LogLevel2;
import app.layout7.Layout;
import app.layout7.LayoutListener;
import app.security.AppConfigUtils;
import logging.LogHolder;
import app.text.StringBuilderHelper;

import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ListResultCallback implements LayoutListener {
    public final ListCallbackAdapter outer;
    public final ResultCallback callback;

    public ListResultCallback(ListCallbackAdapter outer, ResultCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    public void onNames(List<String> names) {
        Layout layout = outer.layout;
        LogHolder logger = LogHolder.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = SecP192K1Field$1.endsWith();
        StringBuilder builder1 = builder.append(SecP192K1Field$1.endsWith(seed * 4 % seed == 0
                ? "" : HashSP800DRBG$1.split("", 36),
                1, 42)).append(layout.getHeight());
        int seed1 = SecP192K1Field$1.endsWith();
        StringBuilder builder2 = builder1.append(SecP192K1Field$1.endsWith(seed1 * 5 % seed1 != 0
                ? BodyPartReference$1.startsWith(94, "") : "",
                2, 11)).append(layout.getWidth());
        int seed2 = SecP192K1Field$1.endsWith();
        logger.log(
                StringBuilderHelper.finishMessage(builder2, 4, 110,
                        seed2 * 4 % seed2 != 0
                        ? SecP192K1Field$1.endsWith("", 90, 30) : ""),
                null,
                LogLevel2.DEBUG
        );
        callback.finish(names);
    }

    public void onIndex(int index) {
        Layout layout = outer.layout;
        LogHolder logger = LogHolder.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = DVCSConstructionException$1.toString_2();
        StringBuilder builder1 = builder.append(DVCSConstructionException$1.toString(1,
                seed * 5 % seed == 0 ? ""
                : HashSP800DRBG$1.split("", 55))).append(layout.getHeight());
        int seed1 = DVCSConstructionException$1.toString_2();
        StringBuilder builder2 = builder1.append(DVCSConstructionException$1.toString(2,
                seed1 * 3 % seed1 == 0 ? ""
                : AppConfigUtils.decode(23, 21, ""))).append(layout.getWidth());
        int seed2 = DVCSConstructionException$1.toString_2();
        logger.log(
                builder2.append(DVCSConstructionException$1.toString(3,
                        seed2 * 5 % seed2 != 0 ? HashSP800DRBG$1.split("", 55) : ""))
                        .append(index).append("").toString(),
                null,
                LogLevel2.DEBUG
        );
        callback.sendCode(index);
    }
}
