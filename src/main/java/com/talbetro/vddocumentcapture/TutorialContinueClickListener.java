/*
 * Continue-button handler for the tutorial. It broadcasts the tutorialFinished intent with its
 * extra set to true and passes a FinishActivityTask for the hosting activity. The activity is read
 * at click time, so it can be null for a detached fragment, which FinishActivityTask accepts.
 */
package com.talbetro.vddocumentcapture;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class TutorialContinueClickListener implements View.OnClickListener
{
    public final DocumentTutorialFragment tutorial;

    public TutorialContinueClickListener(final DocumentTutorialFragment documentTutorialFragment) {
        this.tutorial = documentTutorialFragment;
    }

    @Override
    public final void onClick(final View view) {
        final DocumentTutorialFragment tutorial = this.tutorial;
        final FragmentActivity activity = tutorial.getActivity();
        final Intent intent = new Intent("com.zenratro.sydeVio.documentTutorialFragment.tutorialFinished");
        intent.putExtra("com.zenratro.sydeVio.documentTutorialFragment.tutorialFinished", true);
        tutorial.broadcastIntent(intent, new FinishActivityTask(activity));
    }
}
