package app.messaging4;

import app.config5.ServiceLocator;

public final class ForwardMessageTask implements Runnable {
    public MessageSender owner;

    @Override
    public final void run() {
        ServiceLocator.getDispatcher().dispatch(null, owner.txt);
    }
}
