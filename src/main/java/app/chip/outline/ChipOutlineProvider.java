/*
 * Supplies a Chip's outline, handing the Outline to the chip's field e when it is set and
 * otherwise making the outline fully transparent.
 */
package app.chip.outline;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.a_2;

public final class ChipOutlineProvider extends ViewOutlineProvider{
    public final Chip chip;

    public ChipOutlineProvider(Chip chip)
    {
        super();
        this.chip = chip;
    }

    @Override
    @TargetApi(21)
    public final void getOutline(View view, Outline outline)
    {
        a_2 delegate;
        // The field is read once into a local so the null test and the call see one object.
        if((delegate = chip.e) != null)
            delegate.getOutline(outline);
        else
            outline.setAlpha(0.0F);
    }
}
