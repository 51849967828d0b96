package app.session3;

import app.config9.ErrorCode;
import app.expression.lookup.LogLevel2;
import app.layout7.Measurable;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.text.StringBuilderHelper;
import app.ui5.StateMapper;
import logging.LogHolder;
import model.selection.CountingCollector;

import java.util.ArrayList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ValueCallbackAdapter implements CountingCollector {
    public final Measurable measurable;

    public ValueCallbackAdapter(Measurable measurable) {
        this.measurable = measurable;
    }

    public int getMinIndex() {
        return measurable.getWidth();
    }

    public int getMaxIndex() {
        return measurable.getHeight();
    }

    public int count(ScreenRecord src, ArrayList dst, ArrayList keys) {
        Measurable measurable = this.measurable;
        ErrorCode state = StateMapper.toState(src);
        int matches = measurable.measure2(state, dst, keys);
        LogHolder logger = LogHolder.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = DVCSConstructionException$1.toString_2();
        StringBuilder builder1 = builder.append(DVCSConstructionException$1.toString(5,
                seed * 2 % seed != 0
                ? AppConfigUtils.decode(78, 117, "")
                : "")).append(measurable.getHeight());
        int seed1 = DVCSConstructionException$1.toString_2();
        StringBuilder builder2 = builder1.append(DVCSConstructionException$1.toString(2,
                seed1 * 2 % seed1 != 0
                ? SecP192K1Field$1.endsWith("", 47, 26) : ""))
                .append(measurable.getWidth());
        int seed2 = DVCSConstructionException$1.toString_2();
        logger.log(StringBuilderHelper.build(builder2, 2, matches,
                seed2 * 5 % seed2 == 0 ? ""
                : BodyPartReference$1.startsWith(84, "")), null, LogLevel2.DEBUG);
        return matches;
    }
}
