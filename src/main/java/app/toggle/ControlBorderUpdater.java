package app.toggle;

import android.animation.ValueAnimator;

public final class ControlBorderUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final ToggleSwitchView2 view;

   public ControlBorderUpdater(ToggleSwitchView2 view) {
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int color = (Integer) animator.getAnimatedValue();
      ToggleSwitchView2 view = this.view;
      view.setControlCurrentBorderColor(color);
      view.postInvalidate();
   }
}
