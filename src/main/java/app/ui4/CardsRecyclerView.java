/*
 * Horizontal card list that can snap card by card and report the settled position to its card
 * group listener. setCardsToShow attaches a custom PagerSnapHelper when the configured text
 * matches. When that helper picks a new target, it updates currentPosition, notifies the listener,
 * and blocks touches until SnapResetAction runs a second later. Before setCardsToShow,
 * onScrollStateChanged instead reports the first fully visible card when scrolling stops.
 * notifyPositionChanged stores the position under the card's key and dispatches the card's action.
 */
package app.ui4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.security.AppConfigUtils;
import app.config5.AppContext;
import app.ui5.AppController;
import app.wrapper4.Card;
import app.wrapper4.RequiredLabel;
import app.wrapper4.RequiredText;

import java.util.Objects;

import kotlin.text.StringsKt;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class CardsRecyclerView extends RecyclerView  {

    /**
     * Set after a snap target is chosen; while it is true, onTouchEvent returns false and idle
     * scroll reports are skipped.
     */
    public boolean snapPending;
    public RequiredLabel spacing;
    public RequiredText cardsConfig;
    /**
     * Set by setCardsToShow whether or not snapping is attached. Snap-driven reports run only when
     * it is true, and idle-scroll reports only when it is false.
     */
    public boolean initialized;
    public CardsGroupListener cardsGroupListener;
    /**
     * The last position reported, kept so the same position is not reported twice in a row.
     */
    public int currentPosition;
    public boolean movingToFirstPosition;
    public boolean initialScrollDone;

    public CardsRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Centers every card except the first and the last one
    final class CardSnapHelper extends PagerSnapHelper {
        final CardsRecyclerView outer = CardsRecyclerView.this;

        @Override
        public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
            int i = -1;
            // The cast throws ClassCastException if the list uses any layout manager other than
            // LinearLayoutManager.
            RecyclerView.LayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            RecyclerView.ViewHolder holder = CardsRecyclerView.this.getChildViewHolder(view);
            if (holder != null) {
                i = holder.getAbsoluteAdapterPosition();
            }
            if (i != 0) {
                if (linearLayoutManager.getItemCount() - 1 != i) {
                    int[] iArr = new int[2];
                    // Example: a card at left 300 and width 400 in a list 1000 wide gives 300 +
                    // 200 - 500 = 0, so it is already centered. The first and last cards fall back
                    // to the default pager alignment.
                    iArr[0] = view.getLeft() + (view.getWidth() / 2) - (CardsRecyclerView.this.getWidth() / 2);
                    iArr[1] = 0;
                    return iArr;
                }
            }
            return super.calculateDistanceToFinalSnap(layoutManager, view);
        }

        @Override
        public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int i, int i2) {
            int c = super.findTargetSnapPosition(layoutManager, i, i2);
            CardsRecyclerView cardsRecyclerView = CardsRecyclerView.this;
            // Acts only after setCardsToShow and only on a new target. It posts a one-second
            // SnapResetAction with this helper, and touches stay blocked until then.
            if (cardsRecyclerView.currentPosition != c && cardsRecyclerView.initialized) {
                cardsRecyclerView.currentPosition = c;
                cardsRecyclerView.notifyPositionChanged(c);
                cardsRecyclerView.snapPending = true;
                cardsRecyclerView.postDelayed(new SnapResetAction(this), 1000L);
            }
            return c;
        }
    }

    private PagerSnapHelper getPagerSnapHelper() {
        return new CardSnapHelper();
    }

    public void setCardsToShow(RequiredText requiredText) {
        this.initialized = true;
        this.cardsConfig = requiredText;
        String value = requiredText.getText();
        int seed = SignerLocation$1.lastIndexOf();
        // Snapping is installed only when the configured text matches a helper-provided value,
        // ignoring case. The fling listener is cleared first because attachToRecyclerView throws
        // IllegalStateException if one is already set.
        if (StringsKt.equals(SignerLocation$1.lastIndexOf(seed * 5 % seed == 0 ? "" :
                AppConfigUtils.xorShiftText(73, 87, ""), 4), value, true)) {
            SnapHelper snapHelper = getPagerSnapHelper();
            setOnFlingListener(null);
            snapHelper.attachToRecyclerView(this);
        }

    }

    @Override
    public final void onScrollStateChanged(int i) {
        int i2;
        // State 0 is the idle scroll state, meaning the list has stopped moving.
        if (i == 0 && !this.snapPending) {
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            // Fails at once with NullPointerException if no layout manager is set.
            Objects.requireNonNull(layoutManager);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            i2 = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            // A value of -1 means no card is fully visible. Reporting here applies only before
            // setCardsToShow marks the list as initialized.
            if (i2 != -1 && !this.initialized) {
                if (i2 != this.currentPosition) {
                    this.currentPosition = i2;
                    notifyPositionChanged(i2);
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // While a snap is pending, the method returns false and never calls super, so the gesture
        // is ignored.
        return !this.snapPending && super.onTouchEvent(motionEvent);
    }

    public void setCardsGroupListener(CardsGroupListener cardsGroupListener) {
        this.cardsGroupListener = cardsGroupListener;
    }

    public void setInitialPosition(int i) {
        // currentPosition is updated before the scroll finishes, so a later snap or idle check
        // landing on the same position does not notify again.
        smoothScrollToPosition(i);
        this.currentPosition = i;
    }

    public void setSpacing(RequiredLabel requiredLabel) {
        this.spacing = requiredLabel;
        CardSpacingDecoration cardSpacingDecoration = new CardSpacingDecoration();
        // Removing index 0 before adding keeps one spacing decoration across repeated calls,
        // provided it sits at index 0.
        if (getItemDecorationCount() > 0) {
            removeItemDecorationAt(0);
        }
        addItemDecoration(cardSpacingDecoration);
    }

    public final void notifyPositionChanged(int i) {
        CardsGroupListener cardsGroupListener = this.cardsGroupListener;
        if (cardsGroupListener != null) {
            // The listener is cast to Card, so any other listener type throws ClassCastException.
            Card card = (Card) cardsGroupListener;
            if (card.positionKey != null) {
                card.positionValue = String.valueOf(i);
                AppContext.getInstance().putValue(card.getScreen(), card.positionKey, card.positionValue);
            }
            if (card.positionAction != null) {
                AppController.getInstance().dispatch(card.getScreen(), card.positionAction, false);
            }
        }
    }
}
