package app.toggle;

import app.measurement.ConfigurationProcessor;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ToggleSwitchView2 extends View {
    public final ControlState controlCurrent, controlOn, controlOff;
    public final BoxState boxCurrent, boxOn, boxOff;
    public boolean initialState;
    public final Paint fillPaint, borderPaint, controlFillPaint, controlBorderPaint;
    public final ArgbEvaluator helper;

    public static class VisualState {
        public int fillColor;
        public int borderColor;
        public float strokeWidth;
        public float radius;
    }

    public static final class BoxState extends VisualState {
        public final RectF bounds = new RectF();
    }

    public static final class ControlState extends VisualState {
        public final PointF center = new PointF();
    }

    public ToggleSwitchView2(Context context) {
        super(context);
        this.initialState = false;
        this.boxCurrent = new BoxState();
        this.boxOn = new BoxState();
        this.boxOff = new BoxState();
        this.fillPaint = new Paint();
        this.fillPaint.setStyle(android.graphics.Paint.Style.FILL);
        this.fillPaint.setFlags(1);
        // The default "off" colours are decoded at runtime.
        int boxFillSeed = XorStrings.valueOf();
        this.boxOff.fillColor = Color.parseColor(XorStrings.valueOf(boxFillSeed * 3 % boxFillSeed != 0
                ? XorStrings.valueOf("", 96, 103) : "", 32, 2));
        this.borderPaint = new Paint();
        this.borderPaint.setStyle(android.graphics.Paint.Style.STROKE);
        this.borderPaint.setFlags(1);
        int boxBorderSeed = XorStrings.valueOf();
        this.boxOff.borderColor = Color.parseColor(XorStrings.valueOf(boxBorderSeed * 5 % boxBorderSeed != 0
                ? SignerLocation$1.lastIndexOf("", 88) : "", 18, 5));
        this.controlCurrent = new ControlState();
        this.controlOn = new ControlState();
        this.controlOff = new ControlState();
        this.controlFillPaint = new Paint();
        this.controlFillPaint.setStyle(android.graphics.Paint.Style.FILL);
        int controlFillSeed = ConfigurationProcessor.seed();
        this.controlOff.fillColor = Color.parseColor(ConfigurationProcessor.decode(4, 87,
                controlFillSeed * 3 % controlFillSeed != 0 ? SignerLocation$1.lastIndexOf("", 93) : ""));
        this.controlBorderPaint = new Paint();
        this.controlBorderPaint.setStyle(android.graphics.Paint.Style.STROKE);
        this.controlBorderPaint.setAntiAlias(true);
        int controlBorderSeed = ConfigurationProcessor.seed();
        this.controlOff.borderColor = Color.parseColor(ConfigurationProcessor.decode(1, 126,
                controlBorderSeed * 5 % controlBorderSeed == 0 ? "" : DVCSConstructionException$1.toString(1, "")));
        this.helper = new ArgbEvaluator();
    }

    public void setInitialState(boolean isChecked) {
        this.initialState = isChecked;
    }

    private float getBoxWidth() {
        return (0.85f * ((float) getWidth())) - (this.boxCurrent.strokeWidth / 2.0f);
    }

    private float getBoxHeight() {
        return (0.7f * ((float) getHeight())) - (this.boxCurrent.strokeWidth / 2.0f);
    }

    private float getBoxPosX() {
        return (((float) getWidth()) - getBoxWidth()) / 2.0f;
    }

    private float getBoxPosY() {
        return (((float) getHeight()) - getBoxHeight()) / 2.0f;
    }

    public void setBoxCurrentBackground(int backgroundColor) {
        this.boxCurrent.fillColor = backgroundColor;
    }

    public void setBoxCurrentBorderColor(int borderColor) {
        this.boxCurrent.borderColor = borderColor;
    }

    public void setControlCurrentPositionX(float controlPositionX) {
        this.controlCurrent.center.x = controlPositionX;
    }

    public void setControlCurrentBackground(int backgroundColor) {
        this.controlCurrent.fillColor = backgroundColor;
    }

    public void setControlCurrentBorderColor(int borderColor) {
        this.controlCurrent.borderColor = borderColor;
    }

    public void setBackgroundBoxOn(int backgroundColor) {
        this.boxOn.fillColor = backgroundColor;
    }

    public void setBorderBoxOn(int borderColor) {
        this.boxOn.borderColor = borderColor;
    }

    public void setBackgroundControlOn(int backgroundControlOn) {
        this.controlOn.fillColor = backgroundControlOn;
    }

    public void setBorderControlOn(int borderControlOn) {
        this.controlOn.borderColor = borderControlOn;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        this.fillPaint.setColor(this.boxCurrent.fillColor);
        canvas.drawRoundRect(this.boxCurrent.bounds, this.boxCurrent.radius, this.boxCurrent.radius, this.fillPaint);
        this.borderPaint.setColor(this.boxCurrent.borderColor);
        canvas.drawRoundRect(this.boxCurrent.bounds, this.boxCurrent.radius, this.boxCurrent.radius, this.borderPaint);
        this.controlFillPaint.setColor(this.controlCurrent.fillColor);
        canvas.drawCircle(this.controlCurrent.center.x, this.controlCurrent.center.y, this.controlCurrent.radius, this.controlFillPaint);
        this.controlBorderPaint.setColor(this.controlCurrent.borderColor);
        canvas.drawCircle(this.controlCurrent.center.x, this.controlCurrent.center.y, this.controlCurrent.radius, this.controlBorderPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.boxCurrent.radius = getWidth() * 0.1875f;
        this.boxCurrent.strokeWidth = 1.0f;
        this.boxCurrent.bounds.left = getBoxPosX();
        this.boxCurrent.bounds.top = getBoxPosY();
        this.boxCurrent.bounds.right = this.boxCurrent.bounds.left + getBoxWidth();
        this.boxCurrent.bounds.bottom = this.boxCurrent.bounds.top + getBoxHeight();
        this.boxCurrent.fillColor = this.boxOff.fillColor;
        this.boxCurrent.borderColor = this.boxOff.borderColor;
        this.controlCurrent.strokeWidth = 1.0f;
        this.controlCurrent.radius = (((float) getHeight()) / 2.0f) - (this.controlCurrent.strokeWidth / 2.0f);
        this.controlOff.center.x = ((float) getHeight()) / 2.0f;
        this.controlOff.center.y = ((float) getHeight()) / 2.0f;
        this.controlOn.center.x = ((float) getWidth()) - (((float) getHeight()) / 2.0f);
        this.controlOn.center.y = ((float) getHeight()) / 2.0f;
        if (this.initialState) {
            this.controlCurrent.fillColor = this.controlOn.fillColor;
            this.controlCurrent.borderColor = this.controlOn.borderColor;
            this.controlCurrent.center.x = this.controlOn.center.x;
            this.controlCurrent.center.y = this.controlOn.center.y;
            this.boxCurrent.fillColor = this.boxOn.fillColor;
            this.boxCurrent.borderColor = this.boxOn.borderColor;
            return;
        }
        this.controlCurrent.fillColor = this.controlOff.fillColor;
        this.controlCurrent.borderColor = this.controlOff.borderColor;
        this.controlCurrent.center.x = this.controlOff.center.x;
        this.controlCurrent.center.y = this.controlOff.center.y;
        this.boxCurrent.fillColor = this.boxOff.fillColor;
        this.boxCurrent.borderColor = this.boxOff.borderColor;
    }

    public final void animateControl(ControlState from, ControlState to) {
        AnimatorSet animation = new AnimatorSet();
        ValueAnimator positionAnimator = ValueAnimator.ofFloat(from.center.x, to.center.x);
        positionAnimator.addUpdateListener(new ControlPositionUpdater(this));
        ValueAnimator controlFillColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from.fillColor, to.fillColor);
        controlFillColorAnimator.addUpdateListener(new ControlBackgroundUpdater(this));
        ValueAnimator controlBorderColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from.borderColor, to.borderColor);
        controlBorderColorAnimator.addUpdateListener(new ControlBorderUpdater(this));
        animation.setDuration(250);
        animation.playTogether(new Animator[]{positionAnimator, controlFillColorAnimator, controlBorderColorAnimator});
        animation.start();
    }

    public final void animateBox(BoxState from, BoxState to) {
        AnimatorSet animation = new AnimatorSet();
        ValueAnimator boxFillColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from.fillColor, to.fillColor);
        boxFillColorAnimator.addUpdateListener(new BoxBackgroundUpdater(this));
        ValueAnimator boxBorderColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from.borderColor, to.borderColor);
        boxBorderColorAnimator.addUpdateListener(new BoxBorderUpdater(this));
        animation.setDuration(250);
        animation.playTogether(new Animator[]{boxFillColorAnimator, boxBorderColorAnimator});
        animation.start();
    }
}
