/*
 * Holds what an index bar needs to draw and hit-test: items, paints, bounds, view size and bar
 * width. It also runs a four-step visibility state driven by setState and an AutoHideHandler on
 * the main looper. Entering state 1 posts an immediate message that moves it to 2, and entering
 * state 3 posts one due after 3000 ms that moves it to 0. Each such move redraws the host grid's
 * overlay view. WheelContainer writes the size and bounds and calls contains and indexAt from its
 * touch handling.
 */
package app.layout2;

import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;

import org.spongycastle.asn1.esf.SignerLocation$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.screen.GridComponent;
import app.security.AppConfigUtils;

public final class WheelState {
    public final GridComponent host;
    public int selectedIndex = -1;
    public float fadeAlpha = -1F;
    public boolean rightAligned = true;
    /**
     * Stays -1 until a caller sets it; WheelContainer derives the bar bounds and the bubble size
     * from it.
     */
    public float barWidth = -1F;
    public int state = 0; //IDLE
    /**
     * -1 means nothing is pressed; touch handling sets it from indexAt, and a bubble is drawn
     * while it is 0 or more.
     */
    public int pressedIndex = -1;
    public boolean pressed = false;
    public Paint textPaint;
    public Paint selectedTextPaint;
    public Paint bubblePaint;
    public String[] items = null;
    /**
     * Set by WheelContainer.onSizeChanged; contains and indexAt read it.
     */
    public RectF bounds;
    public int height;
    public int width;
    public final AutoHideHandler hideHandler;
    public int backgroundColor = -1;
    public float textSize = 0F;
    public boolean continuous = false;

    public WheelState(GridComponent component) {
        this.selectedIndex = -1;
        this.fadeAlpha = -1F;
        this.rightAligned = true;
        this.barWidth = -1F;
        this.state = 0;
        this.pressedIndex = -1;
        this.pressed = false;
        this.items = null;
        this.hideHandler = new AutoHideHandler();

        int seed = AppConfigUtils.nextRandomKey();
        AppConfigUtils.xorShiftText(33, 2,
                seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 90) : "");
        int seed2 = AppConfigUtils.nextRandomKey();
        AppConfigUtils.xorShiftText(62, 3,
                seed2 * 5 % seed2 != 0 ? XorStrings.valueOf("", 29, 72) : "");
        this.host = component;
    }

    /**
     * Accepts any x at or right of bounds.left and any y from top to bottom inclusive, with no
     * right-edge test: bounds (260, 0, 300, 600) accepts x 350, y 100.
     */
    public final boolean contains(float x, float y) {
        return x >= bounds.left && y >= bounds.top && y <= bounds.top + bounds.height();
    }

    /**
     * Bound to the main looper, so its state changes and invalidations run on the UI thread; every
     * message uses what 0, which setState and scheduleHide remove and replace.
     */
    public final class AutoHideHandler extends Handler {
        public AutoHideHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            GridComponent component = host;
            int state = WheelState.this.state;
            // Only the active and fading states react. Active becomes shown and fading becomes
            // idle, and each then redraws the overlay and posts another message 10 ms later, which
            // returns at once if the state is still 2 or 0.
            if (state != 1) {
                if (state != 3) return;
                setState(0);
                View parent;
                if ((parent = component.overlayView) != null) {
                    parent.invalidate();
                }
                scheduleHide(10L);
            } else {
                setState(2);
                View parent;
                if ((parent = component.overlayView) != null) {
                    parent.invalidate();
                }
                scheduleHide(10L);
            }
            return;
        }
    }

    public final void setState(int state) { // 0 = idle, 1 = active, 2 = shown, 3 = fading
        // Codes outside 0 to 3 are ignored and leave state as it was.
        if (state < 0 || state > 3) return;

        this.state = state;

        switch (state) {
            case 1: // ACTIVE
                // Delay 0 lets the handler move active to shown on its next turn.
                scheduleHide(0L);
                break;
            case 3: // FADING
                scheduleHide(3000L);
                break;
            case 2: // SHOWN
            case 0: // IDLE
                // Shown and idle cancel any pending message, so a shown bar stays shown until
                // something sets state 1 or 3.
                hideHandler.removeMessages(0);
                break;
        }
    }

    /**
     * Replaces any pending message with one due delayMs from now on the uptime clock.
     */
    public final void scheduleHide(long delayMs) {
        Handler handler = hideHandler;
        handler.removeMessages(0);
        handler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + delayMs);
    }

    /**
     * Maps y to an item slot clamped to 0 through items.length - 1. With bounds top 0, height 260
     * and 26 items, y 35 gives 3, y -5 gives 0 and y 260 gives 25. It returns 0 when items is null
     * or empty.
     */
    public final int indexAt(float y) {
        if (items == null || items.length == 0) return 0;
        float maxPadding = 0;
        float itemTop = bounds.top + maxPadding;
        if (y < itemTop) return 0;
        float itemBottom = bounds.top + bounds.height() - maxPadding;
        if (y >= itemBottom) return items.length - 1;
        float effectiveHeight = bounds.height() / items.length;
        float yRelative = y - bounds.top - maxPadding;
        return (int) (yRelative / effectiveHeight);
    }
}
