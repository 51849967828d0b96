package app.session3;

import app.codec2.ResultDispatcher;
import app.codec6.DecryptingIdSource;
import app.config5.ServiceLocator;
import app.expression.lookup.LogLevel2;
import app.layout7.ImageSource;
import app.layout7.IndexedLayout;
import app.layout7.Layout;
import app.layout7.Measurable;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import app.ui5.AppController;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;
import bus.EventBus;
import bus.EventSubscriber;
import logging.LogHolder;

import java.util.ArrayList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class MessageDispatcher {
    public static final MessageDispatcher INSTANCE = new MessageDispatcher();

    public final void registerNamedHandler(String name, ImageSource source) {
        LogHolder logger = LogHolder.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = ConfigurationProcessor.seed();
        logger.log(builder.append(ConfigurationProcessor.decode(2, 30,
                seed * 2 % seed == 0 ? ""
                : SecP192K1Field$1.endsWith("", 106, 64))).append(name).append("")
                .toString(), null, LogLevel2.DEBUG);
        AppController c = AppController.getInstance();
        RegistrationAdapter checker = new RegistrationAdapter(source);
        c.inputCheckers.add(checker);
        TitleProvider titleProvider = new TitleProvider(source);
        ArrayList handlers = ResultDispatcher.handlers;
        if (name != null) {
            ResultDispatcher.namedHandlers.put(name, titleProvider);
            // Providers that also subscribe to events are registered with the event bus.
            if ((Object) titleProvider instanceof EventSubscriber) {
                EventBus.getInstance().register((EventSubscriber) (Object) titleProvider);
            }
        }
    }

    public final void registerListHandler(Layout layout) {
        LogHolder logger = LogHolder.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.seed();
        StringBuilder builder1 = builder.append(StringDecoder.decode(120, 3,
                seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 32, 105)
                : ""))
                .append(layout.getHeight());
        int seed1 = StringDecoder.seed();
        logger.log(builder1.append(StringDecoder.decode(77, 1,
                seed1 * 5 % seed1 != 0
                ? ProtoStrings.valueOf("", 18, 72) : "")).append(layout.getWidth()).append("").toString(),
                null, LogLevel2.DEBUG);
        ServiceLocator.registerCollector(new ListCallbackAdapter(layout));
    }

    public final void registerIndexedHandler(IndexedLayout indexed) {
        LogHolder logger = LogHolder.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = AppConfigUtils.seed();
        StringBuilder builder1 = builder.append(AppConfigUtils.decode(97, 2,
                seed * 3 % seed != 0
                ? SignerLocation$1.lastIndexOf("", 108) : "")).append(indexed.getHeight());
        int seed1 = AppConfigUtils.seed();
        logger.log(builder1.append(AppConfigUtils.decode(110, 2,
                seed1 * 5 % seed1 != 0 ? ProtoStrings.valueOf("", 93, 3)
                : "")).append(indexed.getWidth()).append("").toString(), null, LogLevel2.DEBUG);
        ServiceLocator.registerCollector(new IndexedCallbackAdapter(indexed));
    }

    public final void registerValueHandler(Measurable measurable) {
        LogHolder logger = LogHolder.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = SecP192K1Field$1.endsWith();
        StringBuilder builder1 = builder.append(SecP192K1Field$1.endsWith(seed * 5 % seed != 0
                ? SecP192K1Field$1.endsWith("", 41, 12)
                : "", 2, 115)).append(measurable.getHeight());
        int seed1 = SecP192K1Field$1.endsWith();
        logger.log(builder1.append(SecP192K1Field$1.endsWith(seed1 * 2 % seed1 != 0
                ? SecP192K1Field$1.endsWith("", 124, 52)
                : "", 4, 123)).append(measurable.getWidth()).append("").toString(), null, LogLevel2.DEBUG);
        ValueCallbackAdapter adapter = new ValueCallbackAdapter(measurable);
        ArrayList handlers = ResultDispatcher.handlers;
        int width = measurable.getWidth();
        if (width <= 0 || width > 99) {
            int seed2;
            throw new RuntimeException(SecP192K1Field$1.endsWith((seed2 = SecP192K1Field$1.endsWith()) * 5
                    % seed2 != 0 ? DecryptingIdSource.decode(36, 23, "") : "", 5, 29));
        }
        ResultDispatcher.handlers.add(adapter);
    }
}
