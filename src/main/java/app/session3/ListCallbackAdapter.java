package app.session3;

import app.codec2.ResultCallback;
import app.config9.ErrorCode;
import app.expression.lookup.LogLevel2;
import app.layout7.Layout;
import app.measurement.StringDecoder;
import app.screen2.ScreenRecord;
import app.ui5.StateMapper;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;
import logging.LogHolder;
import model.selection.SelectionCollector;

import java.util.ArrayList;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ListCallbackAdapter implements SelectionCollector {
    public final Layout layout;

    public ListCallbackAdapter(Layout layout) {
        this.layout = layout;
    }

    public int getMinIndex() {
        return layout.getWidth();
    }

    public int getMaxIndex() {
        return layout.getHeight();
    }

    public void collect(ScreenRecord src, ArrayList dst, ArrayList keys) {
        LogHolder logger = LogHolder.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = DVCSConstructionException$1.toString_2();
        StringBuilder builder1 = builder.append(DVCSConstructionException$1.toString(5,
                seed * 2 % seed == 0
                ? ""
                : ProtoStrings.valueOf("", 42, 59)));
        Layout layout = this.layout;
        StringBuilder builder2 = builder1.append(layout.getHeight());
        int seed1 = DVCSConstructionException$1.toString_2();
        logger.log(builder2.append(DVCSConstructionException$1.toString(5,
                seed1 * 2 % seed1 != 0 ? StringDecoder.decode(8, 108, "") : ""))
                .append(layout.getWidth()).append("").toString(), null, LogLevel2.DEBUG);
        ErrorCode state = StateMapper.toState(src);
        layout.measure(state, dst, keys);
    }

    public void register(ResultCallback callback) {
        ListCallbackAdapter owner = this;
        ListResultCallback listener = new ListResultCallback(owner, callback);
        owner.layout.addListener(listener);
    }
}
