package com.zenratro.camera.view;

import com.zenratro.camera.resolution.Resolution;

/**
 * Preview view used to preview what the camera sensor is capturing.
 * <p>
 * This view resizes itself automatically according to the preview resolution specified by the user,
 * keeping the preview aspect ratio to avoid stretching.
 */
public interface AutoFitView {

    /**
     * Gets the resolution that is being used by this view.
     *
     * @return The current resolution of this view to resize it automatically.
     */
    Resolution getResolution();

    /**
     * Gets the scale factor that this view is using to make the aspect ratio resolution to fit the view.
     *
     * @return The scale factor of the view relative to the aspect ratio resolution.
     */
    float getScale();

    /**
     * Sets the resolution of this view required to perform automatic resize.
     *
     * @param resolution The final resolution of this view for automatic resize.
     */
    void setResolution(Resolution resolution);

    /**
     * Sets the scale factor that this view is using to make the aspect ratio resolution to fit the view.
     *
     * @param scale The scale factor of the view relative to the aspect ratio resolution.
     */
    void setScale(float scale);

    /**
     * Default implementation for automatic resize for any type of {@link android.view.View}.
     */
    class DefaultAutoFitView implements AutoFitView {

        /**
         * Stays null until setResolution is called; while null, fit returns its input unchanged.
         */
        private Resolution resolution;
        private float scale;

        public DefaultAutoFitView() {
            this.scale = 1.0F;
        }

        /**
         * Computes a new resolution maintaining the aspect ratio of the preview resolution.
         * The final resolution must fill the display dimensions.
         *
         * @param targetResolution The resolution that must fit the view.
         * @return A resolution that keeps the aspect ratio of the preview resolution and fill the view dimensions.
         */
        public Resolution fit(Resolution targetResolution) {
            // Reset first so a scale from an earlier fit does not linger when no scaling is needed
            // now.
            setScale(1.0F);

            Resolution fitted = targetResolution;

            // Aspect ratios are compared with exact float equality, so only an identical ratio
            // skips the reshape.
            if (resolution != null && targetResolution.aspectRatio != resolution.aspectRatio) {
                // The width is always kept and only the height is derived, using the inverse ratio
                // in landscape and the direct ratio otherwise.
                if (targetResolution.isLandscape()) {
                    fitted = Resolution.create(targetResolution.width, (int) (targetResolution.width * resolution.inverseAspectRatio));
                } else {
                    fitted = Resolution.create(targetResolution.width, (int) (targetResolution.width * resolution.aspectRatio));
                }
            }

            // Because the width was kept, only a height shorter than the target can trigger
            // scaling here.
            if (fitted.width < targetResolution.width || fitted.height < targetResolution.height) {
                float widthScale = ((float) targetResolution.width) / fitted.width;
                float heightScale = ((float) targetResolution.height) / fitted.height;
                // The larger factor makes both sides at least cover the target. For example,
                // target 1080x1920 and fitted 1080x1440 give factors 1.0 and 1.333, so 1.333 is
                // used.
                float scale = Math.max(widthScale, heightScale);

                setScale(scale);
                fitted = fitted.scale(scale);
            }

            return fitted;
        }

        @Override
        public Resolution getResolution() {
            return resolution;
        }

        @Override
        public float getScale() {
            return scale;
        }

        @Override
        public void setResolution(Resolution resolution) {
            this.resolution = resolution;
        }

        @Override
        public void setScale(float scale) {
            // Zero is accepted, and only negative values are rejected.
            if (scale < 0) {
                throw new IllegalArgumentException(String.format("The requested scale (%f) cannot be negative", scale));
            }
            this.scale = scale;
        }
    }
}
