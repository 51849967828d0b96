package app.toggle;

import android.animation.ValueAnimator;

public final class BoxBackgroundUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final ToggleSwitchView2 view;

   public BoxBackgroundUpdater(ToggleSwitchView2 view) {
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int color = (Integer) animator.getAnimatedValue();
      ToggleSwitchView2 view = this.view;
      view.setBoxCurrentBackground(color);
      view.postInvalidate();
   }
}
