/*
 * Strokes a shape in a color that animates, on top of BaseStrokeContent. The constructor maps the
 * stroke data's cap and join to Android paint values and passes those to the base class. It then
 * wires a color animation to the layer. Each draw sets the paint color, plus an optional color
 * filter, before delegating. addValueCallback lets callers replace the color value or install a
 * color filter animation.
 */
package app.render2;

import app.animation.ColorKeyframeAnimation;
import app.animation.ValueCallbackKeyframeAnimation;
import app.config6.ScreenParser;
import app.drawable.ConfigItem;
import app.drawable.EventStats;
import app.layer.BaseLayer;
import app.metadata.StrokeData;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class TextStrokeContent extends BaseStrokeContent {
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final ColorKeyframeAnimation colorAnimation;

    /**
     * Null until a color-filter callback is added; draw applies a filter only when this is set.
     */
    public ValueCallbackKeyframeAnimation colorFilterAnimation;

    public TextStrokeContent(final EventStats drawable, final BaseLayer layer, final StrokeData stroke) {
        // BUTT and ROUND map directly; any other cap, including SQUARE, becomes Paint.Cap.SQUARE.
        super(drawable, layer, switch (stroke.cap) {
                    case BUTT -> Paint.Cap.BUTT;
                    case ROUND -> Paint.Cap.ROUND;
                    default -> Paint.Cap.SQUARE;
                },
                switch (stroke.join) {
                    case MITER -> Paint.Join.MITER;
                    case ROUND -> Paint.Join.ROUND;
                    case BEVEL -> Paint.Join.BEVEL;
                    default -> null;
                }, stroke.miterLimit, stroke.opacity, stroke.width, stroke.dashPattern,
                stroke.dashOffset);

        this.layer = layer;
        name = stroke.name;
        hidden = stroke.hidden;
        // The color animation listens to itself through this object and is advanced by the layer.
        colorAnimation = (ColorKeyframeAnimation) stroke.color.createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public void draw(final Canvas canvas, final Matrix parentMatrix, final int parentAlpha) {
        // A hidden stroke draws nothing, and the paint is left untouched.
        if (hidden) {
            return;
        }
        // The paint color is interpolated between the animation's start and end colors on every
        // draw.
        paint.setColor(colorAnimation.lerp(colorAnimation.startColor(), colorAnimation.endColor()));
        // Once set, the filter stays on the paint for later draws.
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addValueCallback(final ScreenParser callback, final Object property) {
        // The base class handles its own properties first; this override adds the color and
        // color-filter cases.
        super.addValueCallback(callback, property);
        final PointF point = ConfigItem.POINT;
        final Integer colorProperty = 2;
        // This is a reference comparison. An autoboxed 2 matches because Integer.valueOf caches
        // values from -128 to 127, but an Integer made some other way does not match.
        if (property == colorProperty) {
            colorAnimation.setValueCallback(callback);
        } else if (property == ConfigItem.COLOR_FILTER) {
            // Any earlier filter animation is removed from the layer first, so at most one is ever
            // registered there.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            // The callback animation is built with null as its second argument, then subscribed
            // and registered with the layer the same way as the color animation.
            colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback, null);
            colorFilterAnimation.addUpdateListener(this);
            layer.addAnimation(colorFilterAnimation);
        }
    }
}
