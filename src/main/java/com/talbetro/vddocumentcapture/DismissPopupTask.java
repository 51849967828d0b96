/*
 * Closes the shutter bubble shown by ShowPopupTask and unlocks the button that it locked.
 */
package com.talbetro.vddocumentcapture;

import com.zenratro.util.AppUtil;

public final class DismissPopupTask implements Runnable {

    public final ShowPopupTask source;

    public DismissPopupTask(ShowPopupTask source) {
        this.source = source;
    }

    @Override
    public final void run() {

        AppUtil.dismiss(source.host.shutterBubble);
        source.host.buttonLocked = false;
    }
}
