/*
 * Starts one capture step. The capture type follows whether the owner's document state is on the
 * reverse side, a TimeoutBroadcastRunnable carrying that type goes to runOnUiThread, and then the
 * presenter schedules its timeout with the activity, configuration and callback given at
 * construction.
 */
package com.talbetro.vddocumentcapture;

import android.app.Activity;

import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.config.Configuration;

/**
 * Runnable for starting a capture.
 */
public final class StartCaptureRunnable implements Runnable {

    public final DocumentOverlay presenter;
    public final Activity activity;
    public final Configuration configuration;
    public final WorkerThreads callback;

    public StartCaptureRunnable(DocumentOverlay presenter, Activity activity, Configuration configuration, WorkerThreads callback) {
        super();
        this.presenter = presenter;
        this.activity = activity;
        this.configuration = configuration;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Both choices are the without-flash variants; any state not reported as reverse gives
        // VD_OBVERSE_WITHOUT_FLASH.
        final VDEnums.VDCaptureType type = presenter.owner.getDocumentState().isReverse()
                ? VDEnums.VDCaptureType.VD_REVERSE_WITHOUT_FLASH
                : VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH;
        com.zenratro.util.Thread.runOnUiThread(new TimeoutBroadcastRunnable(presenter, type));

        if (presenter.showUserHelp) {
            activity.getResources().getColor(R.color.vd_document_dialog_button);
        }
        presenter.scheduleTimeout(activity, configuration, callback);
    }
}
