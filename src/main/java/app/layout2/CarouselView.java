package app.layout2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

/**
 * A carousel: its items side by side in a gallery, maxItems of them across its width, moving on by one every
 * interval seconds when that is positive (infinite: the adapter repeats the items, so it never reaches an end),
 * a page indicator placed by indicatorLocation, and a progress message while its items load. onSized runs once,
 * when the view first has a size, so that the items can be made to fit it.
 */
public final class CarouselView extends RelativeLayout implements CellHolder {
    public final CellValues cell = new CellValues();
    public final String name;
    public final boolean infinite;
    public final ReflectiveGallery spinner;
    public PageIndicatorView indicatorView;
    public String indicatorLocation;
    public String verticalAlignment;
    private final int interval;
    private final double maxItems;
    private final Runnable onSized;
    private final LinearLayout progress;
    private final TextView progressText;
    private boolean sized;
    private boolean loading;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (!loading && spinner.getCount() > 0) {
                try {
                    spinner.scrollToStoredPosition();
                } catch (IllegalAccessException e) {
                    return;
                }
            }
            postDelayed(this, interval * 1000L);
        }
    };

    public CarouselView(Context context, String name, boolean infinite, int interval, double maxItems,
            float animationSeconds, Runnable onSized) {
        super(context);
        this.name = name;
        this.infinite = infinite;
        this.interval = interval;
        this.maxItems = maxItems > 0 ? maxItems : 1;
        this.onSized = onSized;

        spinner = new ReflectiveGallery(context);
        spinner.setAnimationDuration(Math.round(animationSeconds * 1000));
        spinner.setSpacing(0);
        addView(spinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        progress = new LinearLayout(context);
        progress.setOrientation(LinearLayout.VERTICAL);
        progress.setGravity(Gravity.CENTER);
        progress.addView(new ProgressBar(context));
        progressText = new TextView(context);
        progressText.setGravity(Gravity.CENTER);
        progress.addView(progressText);
        LayoutParams progressParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        progressParams.addRule(CENTER_IN_PARENT);
        addView(progress, progressParams);
        progress.setVisibility(View.GONE);
    }

    public void setPageIndicatorView(PageIndicatorView indicator) {
        indicatorView = indicator;
    }

    public void setIndicatorLocation(String location) {
        indicatorLocation = location;
    }

    public void setVerticalAlignment(String alignment) {
        verticalAlignment = alignment;
    }

    public void setProgressMessage(String message) {
        progressText.setText(message);
    }

    /** Shows the progress message in place of the items while they load. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        spinner.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    public void setAdapter(SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        spinner.setOnItemClickListener(listener);
    }

    public void setOnItemChangeListener(AdapterView.OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(listener);
    }

    /** The height an item has: the carousel's, without its padding. */
    public int getPixelsHeight() {
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    /** The width an item has: the carousel's, without its padding, shared by maxItems items. */
    public int getPixelsWidth() {
        return (int) (Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight()) / maxItems);
    }

    /** Once the carousel is first laid out (its item sizes known, 0 where it has none), its items are loaded. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!sized) {
            sized = true;
            if (onSized != null) {
                post(onSized);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (interval > 0) {
            postDelayed(advance, interval * 1000L);
        }
    }

    /** Stops the automatic advance to the next item. */
    public void stopAdvance() {
        removeCallbacks(advance);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    @Override
    public CellValues cell() {
        return cell;
    }
}
