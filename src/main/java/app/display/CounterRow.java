/*
 * Lazily created, process-wide holder of one row's display state: title, label, thumbnail,
 * progress, readiness, offsets and owning activity, all public and mutable.
 */
package app.display;

import app.ui5.MainActivity;

import android.graphics.Bitmap;

public final class CounterRow {
    public static CounterRow instance;
    public String title;
    public String label;
    public Bitmap thumbnail;
    public int progress;
    public boolean ready;
    public int offsetX;
    public int offsetY;
    public MainActivity owner;

    public static CounterRow getInstance() {
        if (instance == null)
            instance = new CounterRow();
        return instance;
    }
}
