package app.messaging4;

import app.config5.ServiceLocator;

import app.ui5.AppController;

public final class ClearSessionTask implements Runnable {
    public MessageSender owner;

    @Override
    public final void run() {
        if (owner.sessionId != null) {
            ((AppController) ServiceLocator.getDispatcher()).dismissDialog(owner.sessionId);
            owner.sessionId = null;
        }
    }
}
