package app.yoga;

import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaNode;

import java.util.List;

public final class MarginUtils {
    public static final void applyMarginPositions(List<? extends YogaEdge> list, YogaNode yogaNode) {
        for (YogaEdge yogaEdge : list) {
            float f = yogaNode.getMargin(yogaEdge).value;
            if (f != 0.0f) {
                yogaNode.setPosition(yogaEdge, f);
            }
        }
    }
}
