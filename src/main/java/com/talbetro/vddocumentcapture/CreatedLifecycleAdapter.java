/*
 * Hooks HelpActivity's creation so that the help content is filled in once the activity has been
 * created.
 */
package com.talbetro.vddocumentcapture;

import android.os.Bundle;

import com.zenratro.activity.ActivityLifecycleAdapter;
import com.zenratro.activity.DasActivity;

public final class CreatedLifecycleAdapter extends ActivityLifecycleAdapter {

    public final HelpActivity owner;

    public CreatedLifecycleAdapter(HelpActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onCreated(DasActivity activity, Bundle savedInstanceState) {
        // The activity and bundle arguments are ignored; the owner given at construction fills its
        // own content.
        this.owner.populateHelp();
    }
}
