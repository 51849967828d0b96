/*
 * Handles a tap on one card in a card list. It records the selection in the cursor and stores the
 * selected id and index in the app context under the resolved screen. It then saves the click
 * position if the card defines a key, and finally dispatches the card's configured action. The
 * steps run in that order, so the dispatched action can read the values stored before it.
 */
package app.ui4;

import app.config5.AppContext;
import app.config9.ConfigSource;
import app.screen2.ScreenRecord;
import app.session3.NavigationStack;
import app.session3.ScreenBuilder;
import app.ui5.AppController;
import app.wrapper4.Card;

import android.view.View;

import crypto.ItemCursor;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer;

final public class CardClickListener implements View.OnClickListener {

    public final ItemCursor cursor;

    public final CardsAdapter adapter;

    public final int position;
    public final ConfigurationVisualComponentContainer container;
    public final String attributeName;

    public CardClickListener(ItemCursor cursor, CardsAdapter adapter, int position, ConfigurationVisualComponentContainer container, String attributeName) {
        this.cursor = cursor;
        this.adapter = adapter;
        this.position = position;
        this.container = container;
        this.attributeName = attributeName;
    }

    @Override
    public final void onClick(View view) {
        ItemCursor cursor = this.cursor;
        ConfigSource configSource;
        CardsAdapter cardsAdapter = this.adapter;
        int i = this.position;
        // Without a cursor the selection bookkeeping is skipped, but the position key and the
        // action below still run.
        if (cursor != null) {
            cursor.select(i);
            ScreenBuilder screenBuilder = cardsAdapter.screenBuilder;
            configSource = cardsAdapter.card.state;
            String currentId = cursor.currentId();
            int i2 = cursor.index;
            screenBuilder.getClass();
            // screenBuilder.getClass() throws NullPointerException if the adapter has no screen
            // builder. Values are stored only when the cursor has a current id and a non-negative
            // index.
            if (!(currentId == null || i2 < 0)) {

                String name = null;
                ScreenRecord currScreenName = null;
                // A screen is looked up only when the config source exists and is not enabled. If
                // that source is ready, the shared NavigationStack.currentContext replaces it; if
                // that replacement is null, the name stays null when findScreen is called.
                if (!(configSource == null || configSource.isEnabled())) {
                    if (configSource.isReady()) {
                        configSource = NavigationStack.currentContext;
                    }
                    if (configSource != null) {
                        name = configSource.getName();
                    }
                    currScreenName = ScreenRecord.findScreen(name);
                }
                // currScreenName stays null when the config source is missing or enabled.
                AppContext.getInstance().setValue(currScreenName, currentId, String.valueOf(i2));
            }
        }
        Card card = this.adapter.card;
        String attribute = this.container.getAttribute(this.attributeName);
        if (card.clickPositionKey != null) {

            // Stores the adapter position captured at construction, as text; for example, position
            // 3 is stored as "3".
            AppContext.getInstance().putValue(card.getScreen(), card.clickPositionKey, String.valueOf(i));

        }
        if (attribute != null) {
            AppController.getInstance().dispatch(card.getScreen(), attribute, false);
        }
    }
}
