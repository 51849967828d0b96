/*
 * Saves a captured JPEG to the activity's private storage and announces it with a broadcast intent
 * carrying the path, the capture type, the document IDs and several flags. saveCapture and
 * finishOnUiThread are separate steps: the first writes and broadcasts, and the second posts a
 * finish broadcast to the UI thread, sent only when finishAfterSave was true at construction.
 */
package com.talbetro.vddocumentcapture;

import android.content.Intent;

import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.fragment.DasFragment;
import com.zenratro.log.Log;
import com.zenratro.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Persists a captured image and broadcasts the result to the embedding fragment.
 */
public final class CaptureResultHandler implements CaptureCallback {

    public final SydeVioFragment fragment;
    public final VDEnums.VDCaptureType captureType;
    public final List<String> documentIds;
    public final boolean hasBrights;
    public final boolean finishAfterSave;

    public CaptureResultHandler(
        SydeVioFragment fragment,
        VDEnums.VDCaptureType captureType,
        List<String> resIds,
        boolean hasBrights,
        boolean finishAfterSave
    ) {
        this.fragment = fragment;
        this.captureType = captureType;
        this.documentIds = resIds;
        this.hasBrights = hasBrights;
        this.finishAfterSave = finishAfterSave;
    }

    /**
     * Persists a captured document image and notifies the embedding fragment.
     *
     * @param imageData Raw JPEG bytes.
     * @param isCropped Whether the image is a cropped card region.
     */
    public final void saveCapture(byte[] imageData, boolean isCropped) {
        try {
            // Cropped captures are saved with a "_crop" suffix.
            String title = isCropped
                ? this.captureType.name() + "_crop" : this.captureType.name();

            String path = Util.saveJpgInPrivateLocation(
                this.fragment.requireActivity(),
                imageData,
                title
            );
            // A null path means nothing was saved, so after a warning the method returns and no
            // broadcast goes out.
            if (path == null) {
                Log.w(
                    SydeVioFragment.TAG,
                    "The path argument is null."
                );
                return;
            }
            Intent broadcast = new Intent("com.zenratro.sydeVio.documentFragment.imageCaptured");
            broadcast.putExtra("com.zenratro.sydeVio.documentFragment.imageCaptured.path", path);
            broadcast.putExtra("com.zenratro.sydeVio.documentFragment.imageCaptured.type", captureType);
            // The IDs are copied into a fresh ArrayList because this extra needs that type, so
            // later changes to documentIds do not reach the receiver.
            broadcast.putStringArrayListExtra("com.zenratro.sydeVio.documentFragment.imageCaptured.documents", new ArrayList<String>(documentIds));
            // The blurry extra carries the fragment's saveInProgress flag as read at broadcast
            // time.
            broadcast.putExtra("com.zenratro.sydeVio.documentFragment.imageCaptured.blurry", this.fragment.saveInProgress.get());
            broadcast.putExtra("com.zenratro.sydeVio.documentFragment.imageCaptured.hasBrights", hasBrights);
            broadcast.putExtra("com.zenratro.sydeVio.documentFragment.imageCaptured.cut", isCropped);
            this.fragment.broadcastIntent(broadcast);
        } catch (IOException | IllegalStateException e) {
            Log.e(SydeVioFragment.TAG, e);
        }
    }

    public final void finishOnUiThread() {
        final DasFragment fragment = this.fragment;
        // The flag is read when the task is posted and handed to finishFragment as a parameter.
        final boolean shouldFinish = this.finishAfterSave;
        fragment.runOnUiThread(() ->
            finishFragment(shouldFinish)
        );
    }

    public final void finishFragment(boolean shouldFinish) {
        if (shouldFinish) {
            DasFragment fragment = this.fragment;
            Intent intent = new Intent("com.zenratro.sydeVio.documentFragment.finishFragment");
            intent.putExtra("com.zenratro.sydeVio.documentFragment.finishFragment", true);
            fragment.broadcastIntent(intent);
        }
    }
}
