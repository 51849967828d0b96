package app.session3;

import app.cache2.CacheStore;
import app.callback.Callback;
import app.codec6.DecryptingIdSource;
import app.config5.ActionDispatcher;
import app.config5.AppContext;
import app.config5.ServiceLocator;
import app.measurement.StringDecoder;
import app.push.control.ControlMessage;
import app.push.control.ControlRequest;
import app.ui5.AppController;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

/**
 * Stores received values in the app context and forwards them to the dispatcher.
 */
public final class SessionEventNotifier implements Callback {
    public final CacheStore listener;

    public SessionEventNotifier(CacheStore listener) {
        this.listener = listener;
    }

    @Override
    public void onText(String message) {
        int seed = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? ""
                : DecryptingIdSource.decode(120, 106, ""), 4, 73);
        int seed1;
        new StringBuilder(SecP192K1Field$1.endsWith((seed1 = SecP192K1Field$1.endsWith()) * 5 % seed1 == 0
                ? "" : DecryptingIdSource.decode(104, 88, ""), 4, 88));
        int seed2 = SecP192K1Field$1.endsWith();
        String key = SecP192K1Field$1.endsWith(seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(69, 39, ""), 4,
                9);

        AppContext context = AppContext.get();
        int seed3 = SecP192K1Field$1.endsWith();
        context.store(
                SecP192K1Field$1.endsWith(seed3 * 4 % seed3 == 0 ? ""
                        : DecryptingIdSource.decode(114, 89, ""), 5, 79),
                key,
                false, false
        );

        AppContext context1 = AppContext.get();
        int seed4 = SecP192K1Field$1.endsWith();
        context1.store(
                SecP192K1Field$1.endsWith(seed4 * 5 % seed4 == 0 ? ""
                        : SignerLocation$1.lastIndexOf("", 35), 2, 55),
                message,
                false, false
        );

        ActionDispatcher dispatcher = ServiceLocator.getDispatcher();
        ControlRequest message_ = new ControlRequest();
        message_.cache = listener;
        message_.name = key;
        ((AppController) dispatcher).runOnMainThread(message_);
    }

    @Override
    public void onIndex(int index) {
        int code = index;

        String key = String.valueOf(code);
        AppContext context = AppContext.get();
        int seed = StringDecoder.seed();
        context.store(StringDecoder.decode(87, 5,
                seed * 3 % seed != 0 ? BodyPartReference$1.startsWith(71, "") : ""), key, false, false);

        ActionDispatcher dispatcher = ServiceLocator.getDispatcher();
        ControlMessage message = new ControlMessage();
        message.cache = listener;
        message.value = key;
        ((AppController) dispatcher).runOnMainThread(message);
    }
}
