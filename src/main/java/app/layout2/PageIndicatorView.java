package app.layout2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.widget.LinearLayout;

/**
 * The row of dots under (or over) a carousel, one a page: the selected page's dot shows selectedBitmap, the others
 * unselectedBitmap (both made from the configured images at dotSize pixels).
 */
public final class PageIndicatorView extends LinearLayout {
    private static final float DOT_DP = 8.0f;

    public final Activity activity;
    public final Context context;
    public String selectedImage;
    public String unselectedImage;
    public Bitmap selectedBitmap;
    public Bitmap unselectedBitmap;
    public int pageCount;
    public final int dotSize;

    public PageIndicatorView(Activity activity) {
        super(activity);
        this.activity = activity;
        this.context = activity;
        setOrientation(HORIZONTAL);
        dotSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DOT_DP,
                activity.getResources().getDisplayMetrics()));
    }
}
