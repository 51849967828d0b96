/*
 * Declares setters for a scale type and its configured flag, a background drawable name, resource
 * width and height and click availability, plus a reset.
 */
package app.layout2;

import android.widget.ImageView;

public interface WheelContentView {
    void setScaleType(ImageView.ScaleType scaleType);

    void setComponentBackgroundDrawable(String drawable);

    void setResourceWidth(int resourceWidth);

    void setResourceHeight(int resourceHeight);

    void reset();

    void setScaleTypeConfigured(boolean scaleTypeConfigured);

    void setOnclickAvailable(boolean onClickAvailable);
}
