/*
 * When hardware requirements fail, posts the fragment's requirements dialog to the UI thread,
 * whatever thread reports the failure. The requirements argument is not read.
 */
package com.talbetro.vddocumentcapture;

import com.zenratro.fragment.requirement.HardwareRequirementAdapter;

public final class HardwareFailureListener extends HardwareRequirementAdapter
{
    public final SydeVioFragment captureFragment;

    public HardwareFailureListener(final SydeVioFragment mParent) {
        this.captureFragment = mParent;
    }

    @Override
    public final void onHardwareRequirementsFailed(final Object requirements) {
        this.captureFragment.runOnUiThread(() -> this.captureFragment.postRequirementsDialog());
    }
}
