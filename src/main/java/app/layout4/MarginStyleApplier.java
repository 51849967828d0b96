package app.layout4;

import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaProps;

import kotlin.NoWhenBranchMatchedException;

import app.ui.StyleSource;
import app.messaging.MessageCodec;
import app.layout.unit.UnitValue;

public final class MarginStyleApplier {
    public static void applyMargin(StyleSource source, YogaProps props, String property, YogaEdge edge) {
        String raw = source.resolveAttribute(property);
        if (raw != null && !raw.isEmpty()) {
            UnitValue unitValue = MessageCodec.parseDimension(raw);
            float value = unitValue.value;
            switch (unitValue.unit) {
                case AUTO:
                    props.setMarginAuto(edge);
                    break;
                case PERCENT:
                    props.setMarginPercent(edge, value);
                    break;
                case POINT:
                    props.setMargin(edge, value);
                    break;
                case UNDEFINED:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            props.setMargin(edge, 0.0f);
        }
    }
}
