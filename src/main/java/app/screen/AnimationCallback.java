/*
 * Animation listener that acts only when its animate flag is set: as the animation starts it
 * copies its start and end values onto the owning ScreenKey, then adds or updates that key's view
 * through ViewLayer using the key's document layout renderer. End and repeat events do nothing.
 */
package app.screen;

import android.view.animation.Animation;

import app.ui5.ViewLayer;

public final class AnimationCallback implements Animation.AnimationListener {
    public final ScreenKey owner;
    public final boolean animate;
    public final int startValue;
    public final int endValue;

    public AnimationCallback(ScreenKey owner, boolean animate, int startValue, int endValue) {
        this.owner = owner;
        this.animate = animate;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // With animate false the start event is ignored, so the key keeps whatever start and end
        // values it already had and its view is not touched.
        if (animate) {
            ScreenKey screenKey = this.owner;
            screenKey.startValue = startValue;
            screenKey.endValue = endValue;
            ViewLayer.addOrUpdateView(screenKey, screenKey.document.layoutRenderer);
        }
    }
}
