/*
 * Reports that no photo has been taken. When run, it logs the event, then broadcasts a
 * time-without-capture intent through the overlay's owning fragment. The intent carries the
 * overlay's seconds-without-picture count and the capture type given at construction.
 */
package com.talbetro.vddocumentcapture;

import android.content.Intent;

import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.fragment.DasFragment;
import com.zenratro.logger.Logger;
import com.zenratro.logger.VDLogger;

public final class TimeoutBroadcastRunnable implements Runnable {

    public final DocumentOverlay holder;

    public final VDEnums.VDCaptureType captureType;

    public TimeoutBroadcastRunnable(DocumentOverlay holder, VDEnums.VDCaptureType captureType) {
        this.holder = holder;
        this.captureType = captureType;
    }

    @Override
    public void run() {
        VDLogger.log(Logger.Tag.TIME_WITHOUT_PHOTO_TAKEN, "VDTimeWithoutPhotoTaken called");
        DasFragment owner = holder.owner;
        // The count is read at run time, not at construction, so it is the overlay's value at the
        // moment the runnable fires.
        int seconds = holder.secondsWithoutPicture;
        Intent intent = new Intent("com.zenratro.sydeVio.documentFragment.timeWithoutCapture");
        intent.putExtra("com.zenratro.sydeVio.documentFragment.timeWithoutCapture.seconds", seconds);
        intent.putExtra("com.zenratro.sydeVio.documentFragment.timeWithoutCapture.type", captureType);
        owner.broadcastIntent(intent);
    }

}
