package model.selection;

import app.screen2.ScreenRecord;

import java.util.ArrayList;

public interface CountingCollector extends BoundedRange {
    int count(ScreenRecord screenRecord, ArrayList firstList, ArrayList secondList);
}
