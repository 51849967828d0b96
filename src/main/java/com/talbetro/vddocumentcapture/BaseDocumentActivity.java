/*
 * Base activity that fixes the configuration and view model classes and locks the screen
 * orientation. The constructor registers an orientation listener, which calls applyOrientation
 * before creation and on each resume. That method asks the subclass for its orientation, stores it
 * on the view model, then requests the matching fixed screen orientation.
 */
package com.talbetro.vddocumentcapture;

import android.content.pm.ActivityInfo;

import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration;
import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel;
import com.zenratro.activity.DasActivity;
import com.zenratro.display.DisplayOrientation;

public abstract class BaseDocumentActivity extends DasActivity {
    public BaseDocumentActivity() {
        super();

        addActivityLifecycleListener(new OrientationLifecycleListener(this));
    }

    @Override
    public final Class getConfigurationClass() {
        return VDDocumentConfiguration.class;
    }

    @Override
    public final Class getViewModelClass() {
        return DocumentClassificationViewModel.class;
    }

    public final void applyOrientation() {
        DisplayOrientation orientation = getDisplayOrientation();
        ((DocumentClassificationViewModel) viewModel).setDisplayOrientation(orientation);

        // Any value other than PORTRAIT falls to the landscape branch, including null, since ==
        // does not dereference it.
        if (orientation == DisplayOrientation.PORTRAIT) {
            int targetOrientation;
            targetOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

            setRequestedOrientation(targetOrientation);
        } else {
            int targetOrientation;
            targetOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

            setRequestedOrientation(targetOrientation);
        }
    }

    public abstract DisplayOrientation getDisplayOrientation();
}
