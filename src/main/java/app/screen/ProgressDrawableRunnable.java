/*
 * Installs a layer drawable as the progress drawable of a CardPager's progress bar, wrapped as a
 * Runnable so the swap can be posted and run later.
 */
package app.screen;

import android.graphics.drawable.LayerDrawable;

public final class ProgressDrawableRunnable implements Runnable {
    public final CardPager owner;
    public final LayerDrawable drawable;

    public ProgressDrawableRunnable(CardPager cardPager, LayerDrawable layerDrawable) {
        this.owner = cardPager;
        this.drawable = layerDrawable;
    }

    @Override
    public final void run() {
        LayerDrawable layerDrawable = this.drawable;
        this.owner.progressBar.setProgressDrawable(layerDrawable);
    }
}
