package model.selection;

import app.codec2.ResultCallback;
import app.screen2.ScreenRecord;

import java.util.ArrayList;

public interface SelectionCollector extends BoundedRange {
    void collect(ScreenRecord screenRecord, ArrayList firstList, ArrayList secondList);
    void register(ResultCallback callback);
}
