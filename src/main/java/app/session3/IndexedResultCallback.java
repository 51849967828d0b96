package app.session3;

import app.codec2.ResultCallback;
import app.expression.lookup.LogLevel2;
import app.layout7.IndexedLayout;
import app.layout7.LayoutListener;
import app.measurement.ConfigurationProcessor;
import app.security.AppConfigUtils;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;
import logging.LogHolder;

import java.util.List;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class IndexedResultCallback implements LayoutListener {
    public final IndexedCallbackAdapter outer;
    public final ResultCallback callback;

    public IndexedResultCallback(IndexedCallbackAdapter outer, ResultCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    public void onNames(List<String> names) {
        IndexedLayout layout = outer.indexed;
        LogHolder logger = LogHolder.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = BodyPartReference$1.startsWith();
        StringBuilder builder1 = builder.append(BodyPartReference$1.startsWith(1,
                seed * 4 % seed == 0 ? ""
                : AppConfigUtils.decode(106, 82, "")))
                .append(layout.getHeight());
        int seed1 = BodyPartReference$1.startsWith();
        logger.log(builder1.append(BodyPartReference$1.startsWith(2,
                seed1 * 5 % seed1 == 0 ? ""
                : ConfigurationProcessor.decode(88, 109, ""))).append(layout.getWidth())
                .append("").toString(), null, LogLevel2.DEBUG);
        callback.finish(names);
    }

    public void onIndex(int index) {
        IndexedLayout layout = outer.indexed;
        LogHolder logger = LogHolder.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = AppConfigUtils.seed();
        StringBuilder builder1 = builder.append(AppConfigUtils.decode(37, 5,
                seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 17)
                : "")).append(layout.getHeight());
        int seed1 = AppConfigUtils.seed();
        StringBuilder builder2 = builder1.append(AppConfigUtils.decode(42, 4,
                seed1 * 4 % seed1 == 0 ? ""
                : ProtoStrings.valueOf("", 10, 30)))
                .append(layout.getWidth());
        int seed2 = AppConfigUtils.seed();
        logger.log(builder2.append(AppConfigUtils.decode(87, 1,
                seed2 * 2 % seed2 == 0 ? "" : HashSP800DRBG$1.split("", 112))).append(index).append("")
                .toString(), null, LogLevel2.DEBUG);
        callback.sendCode(index);
    }
}
