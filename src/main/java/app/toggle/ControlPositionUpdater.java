package app.toggle;

import android.animation.ValueAnimator;

public final class ControlPositionUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final ToggleSwitchView2 view;

   public ControlPositionUpdater(ToggleSwitchView2 view) {
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float position = (Float) animator.getAnimatedValue();
      ToggleSwitchView2 view = this.view;
      view.setControlCurrentPositionX(position);
      view.postInvalidate();
   }
}
