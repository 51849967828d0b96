/*
 * Closes the help screen whenever the attached view is clicked.
 */
package com.talbetro.vddocumentcapture;

import android.view.View;

/**
 * Closes {@link HelpActivity} on click.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final HelpActivity owner;

    public FinishClickListener(HelpActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.finish();
    }
}
