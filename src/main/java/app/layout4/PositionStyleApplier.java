package app.layout4;

import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaProps;

import kotlin.NoWhenBranchMatchedException;

import app.ui.StyleSource;
import app.messaging.MessageCodec;
import app.layout.unit.UnitValue;

public final class PositionStyleApplier {
    public static void applyPosition(StyleSource source, YogaProps props, String property, YogaEdge edge) {
        String raw = source.resolveAttribute(property);
        if (raw != null && !raw.isEmpty()) {
            UnitValue unitValue = MessageCodec.parseDimension(raw);
            float value = unitValue.value;
            switch (unitValue.unit) {
                case AUTO:
                    break;
                case PERCENT:
                    props.setPositionPercent(edge, value);
                    break;
                case POINT:
                    props.setPosition(edge, value);
                    break;
                case UNDEFINED:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
