/*
 * Sizes a SurfaceView to match a preview resolution held by an internal DefaultAutoFitView, to
 * which the four AutoFitView accessors delegate. setResolution stores the resolution and requests
 * layout, and the next onMeasure passes the parent's offered size through the helper's fit, which
 * resets the scale and then reports the fitted size.
 */
package com.zenratro.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.zenratro.camera.resolution.Resolution;

/**
 * {@link SurfaceView} implementation that allows automatic resize according to the preview dimensions.
 */
public class AutoFitSurfaceView extends SurfaceView implements AutoFitView {

    /**
     * Holds the resolution and scale shared by the accessors and onMeasure; each constructor
     * creates it.
     */
    private DefaultAutoFitView autoFitView;

    public AutoFitSurfaceView(Context context) {
        super(context);
        autoFitView = new DefaultAutoFitView();
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoFitView = new DefaultAutoFitView();
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        autoFitView = new DefaultAutoFitView();
    }

    @Override
    public Resolution getResolution() {
        return autoFitView.getResolution();
    }

    @Override
    public float getScale() {
        return autoFitView.getScale();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With no resolution set, fit returns this offered size unchanged and the scale stays 1.
        Resolution resolution = Resolution.create(width, height);
        resolution = autoFitView.fit(resolution);
        // Overrides the dimensions stored by super.onMeasure with the fitted ones.
        setMeasuredDimension(resolution.width, resolution.height);
    }

    @Override
    public void setResolution(Resolution resolution) {
        autoFitView.setResolution(resolution);
        // Without this layout pass, the new resolution would only take effect at some later
        // measure.
        requestLayout();
    }

    @Override
    public void setScale(float scale) {
        autoFitView.setScale(scale);
    }
}
