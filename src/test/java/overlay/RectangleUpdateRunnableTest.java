/*
 * Runs one RectangleUpdateRunnable against a DocumentRectangleOrFace built on a Robolectric
 * activity, and checks the bounds, shape and colour the view is left with.
 */
package overlay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;

import com.talbetro.vddocumentcapture.other.DocumentRectangleOrFace;
import com.talbetro.vddocumentcapture.other.ShapeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RectangleUpdateRunnableTest {

    @Test
    public void givesTheViewItsAreaShapeAndColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DocumentRectangleOrFace view = new DocumentRectangleOrFace(activity, null);

        new RectangleUpdateRunnable(view, activity, 0xFF00FF00, 7, new Rect(10, 20, 110, 220),
                ShapeType.FACE_OVAL).run();

        // Rect(10, 20, 110, 220) is expected back as a RectF with the same left, top, right and
        // bottom, so no scaling or inset is applied.
        assertEquals(new RectF(10, 20, 110, 220), view.bounds);
        assertEquals(ShapeType.FACE_OVAL, view.shape);
        assertEquals(0xFF00FF00, view.getColor());
    }
}
