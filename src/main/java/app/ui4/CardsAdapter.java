package app.ui4;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.screen.BaseComponent;
import app.session3.ScreenBuilder;
import app.wrapper4.Card;
import crypto.ItemCursor;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer;

/**
 * The cards of a cards group, one an item: each card's components are built by screenBuilder for the group's screen
 * (with the group's cursor standing on the card's row, when the group has one), and a click on a card runs the
 * action that the card's clickAttribute names (see {@link CardClickListener}).
 */
public final class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardHolder> {

    public final Card card;
    public final ScreenBuilder screenBuilder;
    public final ArrayList<ConfigurationVisualComponentContainer> items;
    public final String clickAttribute;

    public CardsAdapter(Card card, ScreenBuilder screenBuilder, ArrayList<ConfigurationVisualComponentContainer> items,
            String clickAttribute) {
        this.card = card;
        this.screenBuilder = screenBuilder;
        this.items = items;
        this.clickAttribute = clickAttribute;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new CardHolder(frame);
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        FrameLayout frame = holder.frame;
        frame.removeAllViews();
        ConfigurationVisualComponentContainer item = items.get(position);
        ItemCursor cursor = card.pageContext;
        ItemCursor itemCursor = null;
        if (cursor != null) {
            itemCursor = cursor.clone();
            itemCursor.select(position);
        }
        BaseComponent component = screenBuilder.createComponent(card.state, item, itemCursor, card);
        if (component != null && component.getView() != null) {
            frame.addView(component.getView());
        }
        frame.setOnClickListener(new CardClickListener(cursor, this, position, item, clickAttribute));
    }

    /** The view one card is shown in. */
    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final FrameLayout frame;

        public CardHolder(FrameLayout frame) {
            super(frame);
            this.frame = frame;
        }
    }
}
