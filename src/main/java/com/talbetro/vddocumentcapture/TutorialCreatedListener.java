/*
 * Lifecycle hook that the tutorial registers in its constructor. On the fragment's created event
 * it calls loadConfiguration, filling the fields that onCreateView reads.
 */
package com.talbetro.vddocumentcapture;

import android.os.Bundle;

import com.zenratro.fragment.DasFragment;
import com.zenratro.fragment.FragmentLifecycleAdapter;

public final class TutorialCreatedListener extends FragmentLifecycleAdapter
{
    public final DocumentTutorialFragment tutorial;

    public TutorialCreatedListener(final DocumentTutorialFragment documentTutorialFragment) {
        this.tutorial = documentTutorialFragment;
    }

    @Override
    public final void onCreated(final DasFragment dasFragment, final Bundle savedInstanceState) {
        this.tutorial.loadConfiguration();
    }
}
