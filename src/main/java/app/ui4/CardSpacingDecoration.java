/*
 * Adds horizontal gaps around the cards in the card list. The first card gets a left margin and
 * the last card a right margin, each 5% of the list width. Every other card gets a right gap that
 * scales with the list's spacing label.
 */
package app.ui4;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

final public class CardSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        int position = -1;
        if (holder != null) {
            position = holder.getAbsoluteAdapterPosition();
        }
        // Example: a list 1000 pixels wide gives a 50-pixel edge margin.
        int width = (int) (((double) recyclerView.getWidth()) * 0.05d);
        double width2 = recyclerView.getWidth();
        // The cast means this decoration works only on a CardsRecyclerView. setSpacing assigns
        // spacing before it adds the decoration, so the label is there at layout time.
        String str = ((CardsRecyclerView) recyclerView).spacing.getLabel();

        double factor;
        // Labels 1, 2, 4 and 5 map to 1.5%, 2%, 3% and 3.5%; any other label, including 3, uses
        // 2.5%. For a 1000-pixel list with label 2, the gap is 20 pixels.
        switch (str) {
            case "1":
                factor = 0.015;
                break;
            case "2":
                factor = 0.02;
                break;
            case "4":
                factor = 0.03;
                break;
            case "5":
                factor = 0.035;
                break;
            default:
                factor = 0.025;
                break;
        }

        int width3 = (int) (width2 * factor);
        if (position == 0) {
            rect.left = width;
        }

        CardsAdapter cardsAdapter = (CardsAdapter) recyclerView.getAdapter();
        if (cardsAdapter != null) {
            ArrayList arrayList = cardsAdapter.items;

            // The last card gets the edge margin on the right, and every other card gets the
            // spacing gap. A position of -1, which comes from a missing holder, also gets the gap
            // unless the list is empty.
            if (position == arrayList.size() - 1) {
                rect.right = width;
            }
            if (position != arrayList.size() - 1) {
                rect.right = width3;
            }
        }
    }
}
