package app.messaging4;

import app.config5.ServiceLocator;

import app.ui5.AppController;

public final class SendPendingTask implements Runnable {
    public MessageSender owner;
    public String pendingMessage;

    @Override
    public final void run() {
        if (owner.sessionId != null) {
            ((AppController) ServiceLocator.getDispatcher()).dismissDialog(owner.sessionId);
            owner.sessionId = null;
        }
        if (owner.connected && owner.txt == null) {
            owner.listener.onResult(pendingMessage);
        }
        else if (owner.txt != null) {
            ServiceLocator.getDispatcher().dispatch(null, owner.txt);
        }
    }
}
