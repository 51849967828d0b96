/*
 * Handles the manual capture button: it hides the button, moves a searching state to the matching
 * analyzing state and restarts detection.
 */
package com.talbetro.vddocumentcapture;

import android.view.View;
import android.widget.Button;

import com.zenratro.logger.Logger;
import com.zenratro.logger.VDLogger;

/**
 * Handles click events.
 * Starts capture.
 */
public final class CaptureButtonClickListener implements View.OnClickListener {

    public final SydeVioFragment host;
    public final Button button;

    public CaptureButtonClickListener(SydeVioFragment host, Button button) {
        this.host = host;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {

        VDLogger.log(Logger.Tag.DOCUMENT_CAPTURED_WITH_BUTTON, String.valueOf(true));

        // Only an obverse search sets these two flags before capture.
        if (host.getDocumentState() == CalculationState.SEARCHING_OBVERSE) {

            host.useInitialList = true;
            host.buttonLocked = true;
        }

        button.setVisibility(View.GONE);
        host.hideShutterButton();

        final CalculationState state = host.getDocumentState();

        // States that are not searching keep their value, and so does a searching state that is
        // neither obverse nor reverse; detection is restarted in every case.
        if (state.isSearching()) {

            if (state.isObverse()) {
                host.setDocumentState(CalculationState.ANALYZING_OBVERSE);
            } else {

                if (state.isReverse()) {
                    host.setDocumentState(CalculationState.ANALYZING_REVERSE);
                }
            }
        }

        host.detectorSet.restartDetection();
    }
}
