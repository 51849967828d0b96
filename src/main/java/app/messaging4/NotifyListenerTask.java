package app.messaging4;

import app.config5.AppContext;

import org.spongycastle.asn1.esf.SignerLocation$1;

import app.security.AppConfigUtils;

public final class NotifyListenerTask implements Runnable {
    public MessageSender owner;

    @Override
    public final void run() {
        int seed = AppConfigUtils.nextRandomKey();
        owner.listener.onResult(AppContext.current().readString(AppConfigUtils.xorShiftText(13, 5, seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 111) : "0?)")));
    }
}
