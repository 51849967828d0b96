/*
 * Shows the shutter button and its bubble, locks the button and schedules DismissPopupTask to
 * close the bubble.
 */
package com.talbetro.vddocumentcapture;

import android.os.Handler;
import android.view.Gravity;

public final class ShowPopupTask implements Runnable {

    public final SydeVioFragment host;

    public ShowPopupTask(SydeVioFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.positionShutterButton(host.marginPixels);
        int h = host.shutterButton.getLayoutParams().width;
        host.shutterButton.setClickable(true);
        // Example: a screen 1080 wide, a 900 wide rect, h 120 and margin 20 give an x of (1080 −
        // 900 + 120) / 2 + 20 = 170 from the end and a y of −140.
        host.shutterBubble.showAtLocation(host.rootView,
                Gravity.END, (host.screenSize.x - host.referenceRect.width() + h) / 2 + host.marginPixels,
                -(h + host.marginPixels));

        host.buttonLocked = true;
        Handler hideHandler = new Handler();
        // The bubble closes after shutterMessageTimeout seconds, converted to milliseconds.
        hideHandler.postDelayed(new DismissPopupTask(this), host.shutterMessageTimeout * 1000L);
    }
}
