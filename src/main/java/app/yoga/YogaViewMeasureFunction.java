package app.yoga;

import app.flex.YogaViewGroup;
import app.layout.GridContainerView;
import app.layout.LinearContainerView;

import android.view.View;

import com.facebook.yoga.YogaMeasureFunction;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaMeasureOutput;
import com.facebook.yoga.YogaNode;

import kotlin.NoWhenBranchMatchedException;

public final class YogaViewMeasureFunction implements YogaMeasureFunction {
    public static final YogaViewMeasureFunction INSTANCE = new YogaViewMeasureFunction();

    @Override // com.facebook.yoga.YogaMeasureFunction
    public final long measure(YogaNode yogaNode, float f, YogaMeasureMode yogaMeasureMode, float f2, YogaMeasureMode yogaMeasureMode2) {
        View view = (View) (yogaNode != null ? yogaNode.getData() : null);
        if (view == null || (view instanceof YogaViewGroup)) {
            return YogaMeasureOutput.make(0, 0);
        }
        view.measure(View.MeasureSpec.makeMeasureSpec((int) f, toMeasureSpecMode(yogaMeasureMode)), View.MeasureSpec.makeMeasureSpec((int) f2, toMeasureSpecMode(yogaMeasureMode2)));
        if ((view instanceof GridContainerView) || (view instanceof LinearContainerView)) {
            // Container views report their size without their padding.
            return YogaMeasureOutput.make(view.getMeasuredWidth() - view.getPaddingEnd() - view.getPaddingStart(), view.getMeasuredHeight() - view.getPaddingTop() - view.getPaddingBottom());
        }
        return YogaMeasureOutput.make(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public static int toMeasureSpecMode(YogaMeasureMode yogaMeasureMode) {
        if (yogaMeasureMode == null) {
            return 0;
        }
        switch (yogaMeasureMode) {
            case AT_MOST:
                return Integer.MIN_VALUE;
            case EXACTLY:
                return 1073741824;
            case UNDEFINED:
                return 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
