package app.border;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.style.BorderAttributes;

@RunWith(RobolectricTestRunner.class)
public class BorderDrawerTest {

    static final class RecordingCanvas extends Canvas {
        RectF rect;
        Paint paint;

        @Override
        public void drawRect(RectF r, Paint p) {
            rect = new RectF(r);
            paint = p;
        }
    }

    @Test
    public void strokeBorderIsInsetByHalfItsWidth() {
        BorderAttributes attributes = new BorderAttributes();
        attributes.topWidth = 4.0F;
        attributes.topColor = 0xFF112233;
        StrokeBorderDrawer drawer = new StrokeBorderDrawer(attributes);
        RecordingCanvas canvas = new RecordingCanvas();
        drawer.canvas = canvas;
        drawer.bounds = new RectF(0.0F, 0.0F, 100.0F, 50.0F);

        drawer.drawBorder();

        assertEquals(new RectF(2.0F, 2.0F, 98.0F, 48.0F), canvas.rect);
        assertEquals(Paint.Style.STROKE, canvas.paint.getStyle());
        assertEquals(4.0F, canvas.paint.getStrokeWidth(), 0.0F);
        assertEquals(0xFF112233, canvas.paint.getColor());
    }

    @Test
    public void trapezoidInnerBoundsLoseEachSideWidth() {
        BorderAttributes attributes = new BorderAttributes();
        attributes.topWidth = 1.0F;
        attributes.rightWidth = 2.0F;
        attributes.bottomWidth = 3.0F;
        attributes.leftWidth = 4.0F;
        TrapezoidBorderDrawer drawer = new TrapezoidBorderDrawer(attributes);
        drawer.bounds = new RectF(10.0F, 20.0F, 110.0F, 70.0F);

        drawer.computeBounds();

        assertEquals(new RectF(10.0F, 20.0F, 110.0F, 70.0F), drawer.outerBounds);
        assertEquals(new RectF(14.0F, 21.0F, 108.0F, 67.0F), drawer.innerBounds);
    }

    @Test
    public void roundedCornersKeepTheirRadiusAfterSmallBounds() {
        BorderAttributes attributes = new BorderAttributes();
        attributes.topLeftRadius = 20.0F;
        attributes.leftWidth = 2.0F;
        RoundedBorderDrawer drawer = new RoundedBorderDrawer(attributes);
        drawer.canvas = new Canvas();
        drawer.bounds = new RectF(0.0F, 0.0F, 10.0F, 10.0F);
        drawer.computeBounds();
        drawer.bounds = new RectF(0.0F, 0.0F, 200.0F, 80.0F);

        drawer.computeBounds();

        assertEquals(18.0F, drawer.corners.topLeft.x, 0.0F);
    }
}
