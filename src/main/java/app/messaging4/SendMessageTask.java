package app.messaging4;

import app.measurement.ConfigurationProcessor;

import app.config5.AppContext;
import app.config5.ServiceLocator;

import app.config6.ResourceParser;
import app.media.ColorUtils;

import app.ui5.AppController;

import org.spongycastle.asn1.esf.SignerLocation$1;

import app.codec6.DecryptingIdSource;

public final class SendMessageTask implements Runnable {
    public MessageSender owner;

    @Override
    public final void run() {
        MessageSender sender = this.owner;
        AppContext appContext = AppContext.current();
        int seed = DecryptingIdSource.randomInt();
        String from = appContext.readString(DecryptingIdSource.decryptString(45, 2, seed * 4 % seed != 0 ? ConfigurationProcessor.xorChars(66, 70, "") : ""));
        int seed1 = DecryptingIdSource.randomInt();
        String title = ((ColorUtils) ServiceLocator.getColorUtils()).convertText(DecryptingIdSource.decryptString(94, 4, seed1 * 2 % seed1 != 0 ? ConfigurationProcessor.xorChars(4, 100, "") : ""));
        if (from.equals("")) {
            int seed2 = DecryptingIdSource.randomInt();
            from = ((ColorUtils) ServiceLocator.getColorUtils()).convertText(DecryptingIdSource.decryptString(94, 6, seed2 * 2 % seed2 == 0 ? "" : SignerLocation$1.lastIndexOf("", 29)));
        }
        sender.sessionId = String.valueOf(ResourceParser.getInstance().nextRandomInt());

        ((AppController) ServiceLocator.getDispatcher()).showProgress(sender.sessionId, from, title);
    }
}
