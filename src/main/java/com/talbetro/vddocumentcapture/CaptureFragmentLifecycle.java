/*
 * Fragment lifecycle hooks for the document check screen.
 */
package com.talbetro.vddocumentcapture;

import android.os.Bundle;
import android.os.Handler;

import com.zenratro.fragment.DasFragment;
import com.zenratro.fragment.FragmentLifecycleAdapter;

public final class CaptureFragmentLifecycle extends FragmentLifecycleAdapter {

    public final CheckDocumentFragment host;

    public CaptureFragmentLifecycle(CheckDocumentFragment host) {
        this.host = host;
    }

    @Override
    public final void onCreated(DasFragment fragment, Bundle savedInstanceState) {
        // Configuration is loaded as soon as the fragment is created.
        host.loadConfiguration();
    }

    @Override
    public final void onResumed(DasFragment fragment) {
        // A blurry or bright-spot result opens the information screen automatically, by clicking
        // its button 300 ms after resume.
        if (host.isBlurry || host.hasBrights) {

            Handler handler = new Handler();
            handler.postDelayed(new ClickButtonTask(host), 300L);
        }
        // The content margin is updated on every resume.
        host.updateContentMargin();
    }
}
