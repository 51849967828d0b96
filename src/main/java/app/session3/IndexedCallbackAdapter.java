package app.session3;

import app.codec2.ResultCallback;
import app.expression.lookup.LogLevel2;
import app.layout7.IndexedLayout;
import app.layout7.Layout;
import app.measurement.StringDecoder;
import app.screen2.ScreenRecord;
import app.ui5.StateMapper;
import logging.LogHolder;
import model.selection.SelectionSource;

import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class IndexedCallbackAdapter implements SelectionSource {
    public final IndexedLayout indexed;

    public IndexedCallbackAdapter(IndexedLayout indexed) {
        this.indexed = indexed;
    }

    public int getMinIndex() {
        return indexed.getWidth();
    }

    public int getMaxIndex() {
        return indexed.getHeight();
    }

    public List<Integer> getLeftIndices() {
        return indexed.getSelectedIndices();
    }

    public List<Integer> getRightIndices() {
        return indexed.getVisibleIndices();
    }

    public void collect(ScreenRecord model, ArrayList list, ArrayList seen) {
        LogHolder logger = LogHolder.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = SignerLocation$1.lastIndexOf();
        StringBuilder builder1 = builder.append(SignerLocation$1.lastIndexOf(seed * 5 % seed != 0
                ? StringDecoder.decode(123, 107, "")
                : "", 5));
        Layout layout = indexed;
        StringBuilder builder2 = builder1.append(layout.getHeight());
        int seed1 = SignerLocation$1.lastIndexOf();
        logger.log(builder2.append(SignerLocation$1.lastIndexOf(seed1 * 3 % seed1 == 0 ? ""
                : SecP192K1Field$1.endsWith("", 112, 94), 1)).append(layout.getWidth()).append("").toString(),
                null, LogLevel2.DEBUG);
        layout.measure(StateMapper.toState(model), list, seen);
    }

    public void register(ResultCallback callback) {
        IndexedCallbackAdapter owner = this;
        IndexedResultCallback listener = new IndexedResultCallback(owner, callback);
        owner.indexed.addListener(listener);
    }
}
