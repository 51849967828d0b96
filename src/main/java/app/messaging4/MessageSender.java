package app.messaging4;

import app.measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import app.config5.AppContext;
import app.config5.ServiceLocator;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.ui5.AppController;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import app.codec6.DecryptingIdSource;

import app.listeners.Listener;

public final class MessageSender implements Argument {
    public boolean connected;
    public String txt;
    public String sessionId;
    public Boolean active;
    public Listener listener;

    public final void sendMessage(String message) {
        int seed = DecryptingIdSource.randomInt();
        DecryptingIdSource.decryptString(23, 4, seed * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 116, 85) : "");
        int seed1 = DecryptingIdSource.randomInt();
        new StringBuilder(DecryptingIdSource.decryptString(86, 5, seed1 * 3 % seed1 != 0 ? BodyPartReference$1.startsWith(103, "") : ""));
        active = true;
        AppContext appContext = AppContext.current();
        int seed2 = DecryptingIdSource.randomInt();
        appContext.putValue(DecryptingIdSource.decryptString(126, 2, seed2 * 5 % seed2 == 0 ? "" : ConfigurationProcessor.xorChars(25, 7, "")), message, false, false);
        SendPendingTask task = new SendPendingTask();
        task.owner = this;
        task.pendingMessage = message;
        ((AppController) ServiceLocator.getDispatcher()).runOnMainThread(task);
    }

    public final void flushPending() {
        int seed = XorStrings.seed();
        XorStrings.apply(seed * 2 % seed == 0 ? "" : XorStrings.apply("", 110, 81), 22, 5);
        int seed1 = XorStrings.seed();
        XorStrings.apply(seed1 * 4 % seed1 == 0 ? "" : BodyPartReference$1.startsWith(125, ""), 61, 5);
        if (connected) if (txt == null) {
            NotifyListenerTask notifyTask = new NotifyListenerTask();
            notifyTask.owner = this;
            ((AppController) ServiceLocator.getDispatcher()).runOnMainThread(notifyTask);
        }
        ClearSessionTask clearTask = new ClearSessionTask();
        clearTask.owner = this;
        ((AppController) ServiceLocator.getDispatcher()).runOnMainThread(clearTask);
    }

    public final void disconnect() {
        int seed = StringDecoder.seed();
        StringDecoder.decodeString(58, 3, seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(30, "") : "");
        int seed1 = StringDecoder.seed();
        StringDecoder.decodeString(94, 3, seed1 * 2 % seed1 == 0 ? "" : SignerLocation$1.lastIndexOf("", 10));
        active = false;
    }

    public final void handleResponse(int result) {
        Listener listener = this.listener;
        int seed = StringDecoder.seed();
        StringDecoder.decodeString(59, 5, seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 34, 24) : "");
        int seed1 = StringDecoder.seed();
        new StringBuilder(StringDecoder.decodeString(88, 4, seed1 * 2 % seed1 != 0 ? BodyPartReference$1.startsWith(47, "") : ""));
        if (result == 0) {
            if (!connected) {
                int seed2 = StringDecoder.seed();
                String txt = StringDecoder.decodeString(67, 5, seed2 * 3 % seed2 == 0 ? "" : DecryptingIdSource.decryptString(7, 43, ""));
                AppContext appContext = AppContext.current();
                int seed3 = StringDecoder.seed();
                appContext.putValue(StringDecoder.decodeString(88, 2, seed3 * 3 % seed3 == 0 ? "" : SignerLocation$1.lastIndexOf("", 53)), txt, false, false);
                listener.onResult(txt);
            } else if (txt != null) {
                int seed2 = StringDecoder.seed();
                String message = StringDecoder.decodeString(24, 2, seed2 * 4 % seed2 != 0 ? ConfigurationProcessor.xorChars(56, 87, "") : "");
                AppContext appContext = AppContext.current();
                int seed3 = StringDecoder.seed();
                appContext.putValue(StringDecoder.decodeString(23, 4, seed3 * 4 % seed3 == 0 ? "" : XorStrings.apply("", 124, 48)), message, false, false);
                listener.onResult(message);
            } else {
                SendMessageTask task = new SendMessageTask();
                task.owner = this;
                ((AppController) ServiceLocator.getDispatcher()).runOnMainThread(task);
            }
        }
    }
}
