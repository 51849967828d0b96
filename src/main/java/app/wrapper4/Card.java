package app.wrapper4;

import android.view.View;

import app.screen.BaseComponent;
import app.screen2.ScreenRecord;
import app.ui4.CardsGroupListener;
import app.ui5.MainActivity;

/**
 * The cards group component: its cards side by side in a {@link CardsGroupView} that scrolls across them. The
 * position the group comes to rest on is stored under positionKey (positionValue keeps the last one) before
 * positionAction runs; the position of a clicked card is stored under clickPositionKey.
 */
public final class Card extends BaseComponent implements CardsGroupListener {

    public final CardsGroupView groupView;
    public String positionKey;
    public String positionValue;
    public String positionAction;
    public String clickPositionKey;

    public Card(MainActivity activity) {
        super(activity);
        groupView = new CardsGroupView(activity);
        groupView.setCardsGroupListener(this);
    }

    /** The screen the group's values and actions belong to. */
    public final ScreenRecord getScreen() {
        return resolveComponents();
    }

    @Override
    public View getView() {
        return groupView;
    }
}
