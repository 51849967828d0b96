/*
 * Clicks the check screen's information button when run; any exception from the click is
 * swallowed.
 */
package com.talbetro.vddocumentcapture;

public final class ClickButtonTask implements Runnable {

    public final CheckDocumentFragment host;

    public ClickButtonTask(CheckDocumentFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        try {
            host.informationButton.performClick();
        } catch (Exception ignored) {

        }
    }
}
