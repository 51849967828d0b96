/*
 * Runnable that finishes the activity it was given when run, and does nothing if that activity was
 * null.
 */
package com.talbetro.vddocumentcapture;

import androidx.fragment.app.FragmentActivity;

public final class FinishActivityTask implements Runnable
{
    public final FragmentActivity activity;

    public FinishActivityTask(final FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity != null) {
            this.activity.finish();
        }
    }
}
