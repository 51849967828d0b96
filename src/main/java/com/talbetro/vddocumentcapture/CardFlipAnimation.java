/*
 * Runnable that flips the presenter's guide view half a turn around its vertical axis, animating
 * over 1.5 seconds.
 */
package com.talbetro.vddocumentcapture;

public final class CardFlipAnimation implements Runnable {

    public final DocumentOverlay presenter;

    public CardFlipAnimation(DocumentOverlay presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // A large camera distance keeps the 3D rotation from stretching the view toward the viewer
        // while it turns.
        presenter.guide.setCameraDistance(88888f);
        presenter.guide.animate()
                .rotationY(180)
                .setDuration(1500)
                .start();
    }
}
