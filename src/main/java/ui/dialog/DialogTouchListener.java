package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogTouchListener(Dialog dialog, Rect backgroundInsets) {
        this.dialog = dialog;
        this.insetLeft = backgroundInsets.left;
        this.insetTop = backgroundInsets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View decorView, MotionEvent motionEvent) {
        View contentView = decorView.findViewById(android.R.id.content);
        int contentLeft = contentView.getLeft() + insetLeft;
        int contentRight = contentView.getWidth() + contentLeft;
        int contentTop = contentView.getTop() + insetTop;
        int contentBottom = contentView.getHeight() + contentTop;
        RectF contentRect = new RectF(contentLeft, contentTop, contentRight, contentBottom);

        if (contentRect.contains(motionEvent.getX(), motionEvent.getY())) {
            // Event is within the dialog, not outside, so don't dismiss
            return false;
        }

        // Convert the event to an outside event and dispatch to the dialog to cancel
        MotionEvent event = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Preserve UP events as OUTSIDE events
            event.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Create the ACTION_OUTSIDE event by first setting the action to DOWN then modifying
            // the motion
            event.setAction(MotionEvent.ACTION_DOWN);
            event.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        decorView.performClick();
        return dialog.onTouchEvent(event);
    }
}
