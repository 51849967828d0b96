/*
 * Ties a sync run to a dialog on the shared AppController: a random id is drawn at construction,
 * and finishing, failing or reporting done dismisses the dialog with that id. Notices are ignored,
 * and progress steps do not touch the dialog.
 */
package app.sync2;

import app.config6.ResourceParser;

import app.measurement.ConfigurationProcessor;

import app.ui5.AppController;
import app.ui5.ListenerCallbacks;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

/**
 * Clase concreta de ListenerCallbacks.
 */
public final class SyncLogListener implements ListenerCallbacks {

    public final AppController session;
    public final String sessionId;

    public SyncLogListener(AppController session) {
        this.session = session;
        // The id is a random integer from ResourceParser converted to text, fixed for the
        // listener's lifetime.
        this.sessionId = String.valueOf(ResourceParser.getInstance().nextRandomInt());
    }

    @Override
    public void onDone() {
        // Uses AppController.getInstance() rather than the session field, so the dialog is
        // dismissed on whatever instance that call returns.
        AppController.getInstance().dismissDialog(this.sessionId);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        AppController.getInstance().dismissDialog(sessionId);
    }

    @Override
    public void onNotice(String message) {}

    @Override
    public void onStep(int percentage) {
        // The percentage argument is not used here.
        int seed = HashSP800DRBG$1.split();
        HashSP800DRBG$1.split(seed * 3 % seed == 0 ?  "" : ConfigurationProcessor.xorChars(121, 25, ""), 4);
    }

    @Override
    public void onFinished() {
        AppController.getInstance().dismissDialog(sessionId);
    }
}
