/*
 * Carries all the arguments for one rectangle update and, when run, passes them unchanged to the
 * view's setRectangle. The fields are final and set once in the constructor, so the runnable keeps
 * the values it was created with until it runs.
 */
package overlay;

import android.app.Activity;
import android.graphics.Rect;

import com.talbetro.vddocumentcapture.other.DocumentRectangleOrFace;
import com.talbetro.vddocumentcapture.other.ShapeType;

/**
 * Gives a {@link DocumentRectangleOrFace} its new area on the UI thread.
 */
public final class RectangleUpdateRunnable implements Runnable {
    public final DocumentRectangleOrFace view;
    public final Activity activity;
    public final int color;
    public final int id;
    public final Rect area;
    public final ShapeType shape;

    public RectangleUpdateRunnable(DocumentRectangleOrFace view, Activity activity, int color, int id, Rect area,
                                   ShapeType shape) {
        this.view = view;
        this.activity = activity;
        this.color = color;
        this.id = id;
        this.area = area;
        this.shape = shape;
    }

    @Override
    public final void run() {
        // Runs on whatever thread executes the runnable; nothing here switches threads.
        view.setRectangle(activity, color, id, area, shape);
    }
}
