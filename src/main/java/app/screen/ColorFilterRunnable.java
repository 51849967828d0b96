/*
 * Tints the progress layer of a CardPager progress bar with the color held in the pair's second
 * element, which must be an Integer.
 */
package app.screen;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.util.Pair;

public final class ColorFilterRunnable implements Runnable {
    public final CardPager.ProgressTask holder;
    public final Pair color;

    public ColorFilterRunnable(CardPager.ProgressTask holder, Pair pair) {
        this.holder = holder;
        this.color = pair;
    }

    @Override
    public final void run() {
        LayerDrawable progressDrawable = (LayerDrawable) holder.owner.progressBar.getProgressDrawable();
        // mutate() gives this drawable its own state, so the filter does not spread to other
        // drawables loaded from the same resource.
        progressDrawable.mutate();
        progressDrawable.findDrawableByLayerId(android.R.id.progress).setColorFilter(((Integer) this.color.second).intValue(), PorterDuff.Mode.SRC_IN);
    }
}
