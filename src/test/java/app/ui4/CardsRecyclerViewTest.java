package app.ui4;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.wrapper4.RequiredText;

@RunWith(RobolectricTestRunner.class)
public class CardsRecyclerViewTest {

    @Test
    public void aSwipeOnThePagerStoresTheSnappedCard() {
        CardsRecyclerView view = new CardsRecyclerView(RuntimeEnvironment.getApplication(), null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);
        view.setLayoutManager(layoutManager);
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View card = new View(parent.getContext());
                card.setLayoutParams(new RecyclerView.LayoutParams(600, 400));
                return new RecyclerView.ViewHolder(card) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // The pager's name is a hidden string; the stand-in helper hands back the blank it is given.
        view.setCardsToShow(new RequiredText(""));
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 400);

        int target = ((SnapHelper) view.getOnFlingListener()).findTargetSnapPosition(layoutManager, 5000, 0);

        assertEquals(1, target);
        assertEquals(1, view.currentPosition);
    }
}
