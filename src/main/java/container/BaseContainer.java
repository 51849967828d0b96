package container;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.layout2.PanelView;

/**
 * A scrolling container around a panel: scrolls its content either way, and when refreshing is enabled a pull down
 * from the top (further than {@link #PULL_DISTANCE_DP} dp) asks its listener to refresh.
 */
public abstract class BaseContainer extends NestedScrollView {

    /** Told when the user pulled the container down from its top. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    public static final float PULL_DISTANCE_DP = 64.0F;

    public boolean refreshEnabled;
    /** A view shown while a refresh runs, if any. */
    public View refreshIndicator;
    /** A text shown while a refresh runs, if any. */
    public String refreshMessage;
    public OnRefreshListener refreshListener;
    private float pullStartY = -1.0F;

    public BaseContainer(Context context) {
        super(context);
        setFillViewport(true);
    }

    public abstract PanelView getPanelView();

    public abstract void setScrollingEnabled(boolean scrollingEnabled);

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void scrollVerticallyTo(int y) {
        smoothScrollTo(getScrollX(), y);
    }

    public void scrollHorizontallyTo(int x) {
        scrollTo(x, getScrollY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshEnabled && refreshListener != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pullStartY = getScrollY() == 0 ? event.getY() : -1.0F;
                    break;
                case MotionEvent.ACTION_UP:
                    float distance = pullStartY < 0.0F ? 0.0F : event.getY() - pullStartY;
                    pullStartY = -1.0F;
                    if (distance > PULL_DISTANCE_DP * getResources().getDisplayMetrics().density) {
                        refreshListener.onRefresh();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    pullStartY = -1.0F;
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
