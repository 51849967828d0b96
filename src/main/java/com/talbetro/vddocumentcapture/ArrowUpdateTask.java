/*
 * Refreshes the four corner arrows of the fragment's overlay from a snapshot of the fragment's
 * state taken at the start of run. When arrows are enabled, it either aims each arrow from a
 * corner of the given guide rectangle to the matching corner of the fragment's reference
 * rectangle, or clears all four; when arrows are disabled, it leaves them untouched.
 */
package com.talbetro.vddocumentcapture;

import android.graphics.Point;
import android.graphics.Rect;

import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

public final class ArrowUpdateTask implements Runnable {

    public final SydeVioFragment owner;

    public final Rect guideRect;

    public ArrowUpdateTask(SydeVioFragment owner, Rect guideRect) {
        this.owner = owner;
        this.guideRect = guideRect;
    }

    @Override
    public final void run() {
        SydeVioFragment fragment = this.owner;
        DocumentOverlay overlay = fragment.overlayView;
        Rect guide = this.guideRect;
        boolean detected = fragment.getDocumentState().isSearching();
        VDConstantDefinition.TemplateProximity proximity = this.owner.templateProximity;
        int progress = this.owner.progress;
        Rect reference = this.owner.referenceRect;
        Point screen = this.owner.screenSize;
        // Arrows are drawn only when the document state reports searching, a guide exists, the
        // proximity is one of the two extremes and progress is below 25; for example, progress 30
        // with EXTREMELY_FAR still clears them.
        if (overlay.arrowsEnabled) {
            // Arrows point from the detected document corners to the reference corners.
            if (detected && guide != null && (proximity == VDConstantDefinition.TemplateProximity.EXTREMELY_FAR
                    || proximity == VDConstantDefinition.TemplateProximity.EXTREMELY_CLOSE) && progress < 25) {
                // The shorter screen side is passed as the scale, e.g. 1080 for a 1080x1920
                // screen.
                int screenShort = Math.min(screen.x, screen.y);
                overlay.arrowTopLeft.update(new Point(guide.left, guide.top), new Point(reference.left, reference.top), screenShort);
                overlay.arrowTopRight.update(new Point(guide.right, guide.top), new Point(reference.right, reference.top), screenShort);
                overlay.arrowBottomLeft.update(new Point(guide.left, guide.bottom), new Point(reference.left, reference.bottom), screenShort);
                overlay.arrowBottomRight.update(new Point(guide.right, guide.bottom), new Point(reference.right, reference.bottom), screenShort);
                return;
            }
            overlay.arrowTopLeft.update(null, null, 0);
            overlay.arrowTopRight.update(null, null, 0);
            overlay.arrowBottomLeft.update(null, null, 0);
            overlay.arrowBottomRight.update(null, null, 0);
        }
    }
}
