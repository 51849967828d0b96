package app.toggle;

import android.content.Context;
import android.view.View;

import app.ui.configuration.CheckableView;

public final class ToggleSwitchView extends CheckableView {
   public ToggleSwitchView2 switchView;

   public ToggleSwitchView(Context context) {
      super(context);
   }

   @Override
   public final View createIndicatorView() {
      return this.switchView = new ToggleSwitchView2(this.getContext());
   }

   @Override
   public final void showIndicator() {
      ToggleSwitchView2 view = this.switchView;
      view.initialState = true;
      view.animateControl(view.controlOff, view.controlOn);
      view.animateBox(view.boxOff, view.boxOn);
   }

   @Override
   public final void hideIndicator() {
      ToggleSwitchView2 view = this.switchView;
      view.initialState = false;
      view.animateControl(view.controlOn, view.controlOff);
      view.animateBox(view.boxOn, view.boxOff);
   }

   @Override
   public int getIndicatorHeight() {
      return (int) (this.getFontSize() * 1.3F);
   }

   @Override
   public int getIndicatorWidth() {
      return (int) (this.getFontSize() * 2.6F);
   }

   public ToggleSwitchView2 getSwitchView() {
      return this.switchView;
   }

   public void setBackgroundBoxOn(int color) {
      this.switchView.setBackgroundBoxOn(color);
   }

   public void setBackgroundControlOn(int color) {
      this.switchView.setBackgroundControlOn(color);
   }

   public void setBorderBoxOn(int color) {
      this.switchView.setBorderBoxOn(color);
   }

   public void setBorderControlOn(int color) {
      this.switchView.setBorderControlOn(color);
   }

   @Override
   public void setInitialState(boolean state) {
      this.switchView.setInitialState(state);
   }
}
