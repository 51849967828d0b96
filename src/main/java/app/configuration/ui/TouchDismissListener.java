package app.configuration.ui;

import app.registry.TouchState;

import app.screen.BaseComponent;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDismissListener implements View.OnTouchListener
{
    public final ConfigurableButton owner;
    public TouchDismissListener(ConfigurableButton owner)
    {
        this.owner = owner;
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        BaseComponent component = owner;
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    // Moving outside the view ends the pressed state
                    if (!(x >= 0 && x <= view.getWidth() && y >= 0 && y <= view.getHeight())) {
                        component.setState(TouchState.RELEASED);
                    }
                }

                if (action != MotionEvent.ACTION_CANCEL) {
                    return false;
                }
            }

            component.setState(TouchState.RELEASED);
        } else {
            component.setState(TouchState.PRESSED);
        }

        return false;
    }
}
