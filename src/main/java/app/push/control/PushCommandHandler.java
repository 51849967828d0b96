package app.push.control;

import app.async2.PushErrors;
import app.async2.RegistrationTask;
import app.cache2.CacheStore;
import app.chars.CharRotator;
import app.config5.AppContext;
import app.config5.ConfigException;
import app.config5.ServiceLocator;
import app.encoding.StringScrambler;
import app.error4.PushException;
import app.model7.PushMessage;
import app.signin2.ContextJsonParser;
import app.session3.SessionEventNotifier;
import app.session3.RequestDispatcher;
import app.strings.StringMixer;
import app.strings.StringShifter;
import app.ui5.AppController;
import app.text.Messages;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.listeners.Listener;

import net.dorlevan.android.implementation.push_wrapper.PushManager;
import net.dorlevan.android.implementation.push_wrapper.PushSendTask;
import net.dorlevan.android.implementation.push_wrapper.PushStateTask;
import net.dorlevan.android.implementation.push_wrapper.PushSubscribeTask;
import net.dorlevan.android.implementation.push_wrapper.PushUnsubscribeTask;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import push.callback.PushChannel;
import push.callback.PushSession;

public final class PushCommandHandler {

    public static CacheStore callbackHolder;

    public static RequestDispatcher pushService;

    public static void handleCommand(final Listener callback) {
        int seed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(4,
                seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(17, "") : "");
        seed = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(5,
                seed * 5 % seed != 0 ? StringShifter.shift(65, 116, "") : "");
        AppContext context = AppContext.current();

        if (pushService == null) {
            RequestDispatcher service = ServiceLocator.pushService;
            if (service == null) {
                seed = DVCSConstructionException$1.toString_2();
                throw new ConfigException(DVCSConstructionException$1.toString(5,
                        seed * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 6)));
            }
            pushService = service;
            seed = DVCSConstructionException$1.toString_2();
            context.readValue(DVCSConstructionException$1.toString(5,
                    seed * 3 % seed != 0 ? BodyPartReference$1.startsWith(82, "") : ""));
            seed = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(6,
                    seed * 4 % seed == 0 ? "" : StringScrambler.scramble(40, 28, ""));
            seed = DVCSConstructionException$1.toString_2();
            new StringBuilder(DVCSConstructionException$1.toString(2,
                    seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.toString(51, "")));
            ((PushManager) pushService.getDelegate()).listeners.clear();
            CacheStore holder = new CacheStore();
            holder.setContext(callback);
            callbackHolder = holder;
            ((PushManager) pushService.getDelegate()).listeners.add(new SessionEventNotifier(holder));
        } else {
            callbackHolder.setContext(callback);
        }

        seed = DVCSConstructionException$1.toString_2();
        context.store(DVCSConstructionException$1.toString(2,
                seed * 3 % seed == 0 ? "" : StringShifter.shift(31, 1, "")), "", false, false);

        seed = DVCSConstructionException$1.toString_2();
        String response = context.getVariable(null, DVCSConstructionException$1.toString(5,
                seed * 2 % seed == 0 ? "" : StringShifter.shift(15, 40, ""))).value;
        int evt = Integer.parseInt(response);

        if (evt == 1) {
            seed = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(4,
                    seed * 2 % seed != 0 ? StringShifter.shift(115, 107, "") : "");
            seed = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(4,
                    seed * 5 % seed != 0 ? StringShifter.shift(102, 119, "") : "");
            seed = DVCSConstructionException$1.toString_2();
            String channel = context.readValue(DVCSConstructionException$1.toString(2,
                    seed * 5 % seed != 0 ? XorStrings.valueOf("", 80, 40) : ""));
            PushManager service = (PushManager) pushService.getDelegate();
            boolean hasPermission = false;
            // without a client the permission counts as missing
            permission:
            {
                PushSession client;
                try {
                    client = service.findClient();
                } catch (PushException e) {
                    break permission;
                }
                if (channel != null && channel.trim().length() != 0) {
                    hasPermission = ((PushChannel) client).isRegistered(channel);
                } else {
                    hasPermission = client.isActive();
                }
            }
            if (hasPermission) {
                seed = DVCSConstructionException$1.toString_2();
                context.store(DVCSConstructionException$1.toString(4,
                        seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 5) : ""), "", false, false);
            } else {
                seed = DVCSConstructionException$1.toString_2();
                context.store(DVCSConstructionException$1.toString(1,
                        seed * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 14)), "", false, false);
            }
            seed = DVCSConstructionException$1.toString_2();
            String responsePayload = DVCSConstructionException$1.toString(3,
                    seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 52) : "");
            seed = DVCSConstructionException$1.toString_2();
            context.store(DVCSConstructionException$1.toString(4,
                    seed * 3 % seed != 0 ? SignerLocation$1.lastIndexOf("", 68) : ""), responsePayload, false, false);
            postCallback(callback, responsePayload);
            return;
        } else if (evt == 2) {
            seed = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(2,
                    seed * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 68) : "");
            seed = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(3,
                    seed * 4 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 112));
            seed = DVCSConstructionException$1.toString_2();
            String channel = context.readValue(DVCSConstructionException$1.toString(5,
                    seed * 2 % seed != 0 ? StringMixer.mix(20, 24, "") : ""));
            seed = DVCSConstructionException$1.toString_2();
            String title = context.readValue(DVCSConstructionException$1.toString(5,
                    seed * 5 % seed != 0 ? StringMixer.mix(33, 45, "") : ""));
            seed = DVCSConstructionException$1.toString_2();
            String message = context.readValue(DVCSConstructionException$1.toString(5,
                    seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(35, "") : ""));

            if (channel != null && channel.trim().length() != 0) {
                PushManager service = (PushManager) pushService.getDelegate();
                if (message != null && message.trim().length() != 0) {
                    PushSession client;
                    try {
                        client = service.findClient();
                    } catch (PushException e) {
                        PushManager.notifyError(PushErrors.NO_CLIENT.code);
                        return;
                    }
                    client.close();
                    PushMessage info = new PushMessage();
                    info.channel = channel;
                    info.title = title;
                    info.body = message;
                    if (!(client instanceof PushChannel)) {
                        PushManager.notifyError(PushErrors.UNSUPPORTED.code);
                        return;
                    }
                    new RegistrationTask(new PushSubscribeTask(service, client, info)).execute();
                    return;
                }
                service.register(channel);
                return;
            }

            seed = DVCSConstructionException$1.toString_2();
            String responsePayload = DVCSConstructionException$1.toString(5,
                    seed * 3 % seed != 0 ? StringMixer.mix(30, 41, "") : "");
            seed = DVCSConstructionException$1.toString_2();
            context.store(DVCSConstructionException$1.toString(1,
                    seed * 4 % seed != 0 ? CharRotator.rotate(83, 28, "") : ""), responsePayload, false, false);
            postCallback(callback, responsePayload);
            return;
        } else if (evt == 3) {
            seed = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(2,
                    seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(25, "") : "");
            seed = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(3,
                    seed * 4 % seed == 0 ? "" : StringShifter.shift(7, 95, ""));
            seed = DVCSConstructionException$1.toString_2();
            context.readValue(DVCSConstructionException$1.toString(5,
                    seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 67, 44) : ""));
            seed = DVCSConstructionException$1.toString_2();
            String message = context.readValue(DVCSConstructionException$1.toString(3,
                    seed * 4 % seed != 0 ? XorStrings.valueOf("", 84, 63) : ""));

            PushManager service = (PushManager) pushService.getDelegate();
            if (message != null && message.trim().length() != 0) {
                PushSession client;
                try {
                    client = service.findClient();
                } catch (PushException e) {
                    PushManager.notifyError(PushErrors.NO_CLIENT.code);
                    AppContext current = AppContext.current();
                    seed = DVCSConstructionException$1.toString_2();
                    String responsePayload = current.readValue(DVCSConstructionException$1.toString(3,
                            seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(29, "") : ""));
                    postCallback(callback, responsePayload);
                    return;
                }
                if (client instanceof PushChannel) {
                    new RegistrationTask(new PushSendTask(service, client, message)).execute();
                } else {
                    PushManager.notifyError(PushErrors.UNSUPPORTED.code);
                }
            } else {
                seed = DVCSConstructionException$1.toString_2();
                System.out.println(DVCSConstructionException$1.toString(2,
                        seed * 3 % seed != 0 ? CharRotator.rotate(39, 29, "") : ""));
                PushSession client;
                try {
                    client = service.findClient();
                } catch (PushException e) {
                    PushManager.notifyError(PushErrors.NO_CLIENT.code);
                    AppContext current = AppContext.current();
                    seed = DVCSConstructionException$1.toString_2();
                    String responsePayload = current.readValue(DVCSConstructionException$1.toString(3,
                            seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(29, "") : ""));
                    postCallback(callback, responsePayload);
                    return;
                }
                new RegistrationTask(new PushStateTask(service, client)).execute();
            }
            AppContext current = AppContext.current();
            seed = DVCSConstructionException$1.toString_2();
            String responsePayload = current.readValue(DVCSConstructionException$1.toString(3,
                    seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(29, "") : ""));
            postCallback(callback, responsePayload);
            return;
        } else if (evt == 4) {
            seed = DVCSConstructionException$1.toString_2();
            String raw = context.readValue(DVCSConstructionException$1.toString(4,
                    seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 61, 100) : ""));
            int code = Integer.parseInt(raw);
            AppController dispatcher = (AppController) ServiceLocator.getDispatcher();
            dispatcher.saveAndBroadcast(code);
            seed = DVCSConstructionException$1.toString_2();
            String responsePayload = DVCSConstructionException$1.toString(5,
                    seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 117) : "");
            seed = DVCSConstructionException$1.toString_2();
            context.store(DVCSConstructionException$1.toString(4,
                    seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 105) : ""), responsePayload, false, false);
            postCallback(callback, responsePayload);
            return;
        } else if (evt == 5) {
            seed = DVCSConstructionException$1.toString_2();
            String raw = context.readValue(DVCSConstructionException$1.toString(4,
                    seed * 2 % seed == 0 ? "" : XorStrings.valueOf("", 53, 62)));
            int delta = Integer.parseInt(raw);
            AppController dispatcher = (AppController) ServiceLocator.getDispatcher();
            int resolved = dispatcher.getStoredVersion() + delta;
            if (resolved < 0) {
                resolved = 0;
            }
            ((AppController) ServiceLocator.getDispatcher()).saveAndBroadcast(resolved);
            seed = DVCSConstructionException$1.toString_2();
            String responsePayload = DVCSConstructionException$1.toString(2,
                    seed * 4 % seed != 0 ? DVCSConstructionException$1.toString(57, "") : "");
            seed = DVCSConstructionException$1.toString_2();
            context.store(DVCSConstructionException$1.toString(3,
                    seed * 3 % seed != 0 ? SignerLocation$1.lastIndexOf("", 60) : ""), responsePayload, false, false);
            postCallback(callback, responsePayload);
            return;
        } else if (evt == 6) {
            int remote = ((AppController) ServiceLocator.getDispatcher()).getStoredVersion();
            seed = DVCSConstructionException$1.toString_2();
            context.store(DVCSConstructionException$1.toString(2,
                    seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 107) : ""), String.valueOf(remote), false, false);
            seed = DVCSConstructionException$1.toString_2();
            String responsePayload = DVCSConstructionException$1.toString(5,
                    seed * 5 % seed != 0 ? StringShifter.shift(32, 97, "") : "");
            seed = DVCSConstructionException$1.toString_2();
            context.store(DVCSConstructionException$1.toString(5,
                    seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 48) : ""), responsePayload, false, false);
            postCallback(callback, responsePayload);
            return;
        } else if (evt == 8) {
            seed = DVCSConstructionException$1.toString_2();
            String channel = context.readValue(DVCSConstructionException$1.toString(2,
                    seed * 3 % seed != 0 ? BodyPartReference$1.startsWith(111, "") : ""));
            PushManager service = (PushManager) pushService.getDelegate();
            dispatch:
            {
                PushSession client;
                try {
                    client = service.findClient();
                } catch (PushException e) {
                    PushManager.notifyError(PushErrors.NO_CLIENT.code);
                    break dispatch;
                }
                if (client instanceof PushChannel) {
                    new RegistrationTask(new PushUnsubscribeTask(service, client, channel)).execute();
                } else {
                    PushManager.notifyError(PushErrors.UNSUPPORTED.code);
                }
            }
            seed = DVCSConstructionException$1.toString_2();
            String responsePayload = DVCSConstructionException$1.toString(4,
                    seed * 3 % seed != 0 ? CharRotator.rotate(109, 120, "") : "");
            seed = DVCSConstructionException$1.toString_2();
            context.store(DVCSConstructionException$1.toString(4,
                    seed * 2 % seed != 0 ? CharRotator.rotate(96, 61, "") : ""), responsePayload, false, false);
            postCallback(callback, responsePayload);
            return;
        } else if (evt == 9) {
            seed = DVCSConstructionException$1.toString_2();
            String callback1 = context.readValue(DVCSConstructionException$1.toString(3,
                    seed * 4 % seed != 0 ? SignerLocation$1.lastIndexOf("", 113) : ""));
            seed = DVCSConstructionException$1.toString_2();
            String attr = context.readValue(DVCSConstructionException$1.toString(5,
                    seed * 2 % seed != 0 ? StringMixer.mix(12, 123, "") : ""));
            seed = DVCSConstructionException$1.toString_2();
            String key = context.readValue(DVCSConstructionException$1.toString(1,
                    seed * 2 % seed != 0 ? CharRotator.rotate(8, 87, "") : ""));

            PushManager service = (PushManager) pushService.getDelegate();

            if (callback1 == null || callback1.isEmpty() || attr == null || attr.isEmpty() || key == null || key.isEmpty()) {
                PushManager.notifyError(PushErrors.INVALID_PARAMS.code);
                return;
            }

            String lowered = key.toLowerCase();
            ContextJsonParser parser = new ContextJsonParser();
            // the parsed value must contain the required section and entries before it is stored
            validate:
            {
                try {
                    JsonObject parsed = (JsonObject) parser.parse(JsonObject.class, lowered);
                    seed = SecP192K1Field$1.endsWith();
                    String section = SecP192K1Field$1.endsWith(seed * 2 % seed == 0
                            ? ""
                            : HashSP800DRBG$1.split("", 49), 5, 117);
                    JsonObject graphQL = (JsonObject) parsed.get(section);
                    if (graphQL == null) {
                        break validate;
                    }
                    seed = SecP192K1Field$1.endsWith();
                    if (graphQL.get(SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? ""
                            : BodyPartReference$1.startsWith(7, ""), 3, 47)) == null) {
                        break validate;
                    }
                    seed = SecP192K1Field$1.endsWith();
                    if (graphQL.get(SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? ""
                            : XorStrings.valueOf("", 68, 4), 4, 64)) != null) {
                        seed = SecP192K1Field$1.endsWith();
                        if (graphQL.get(SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? ""
                                : SecP192K1Field$1.endsWith("", 4, 3), 3, 97)).getAsJsonArray().isEmpty()) {
                            break validate;
                        }
                    }
                    seed = SecP192K1Field$1.endsWith();
                    if (graphQL.get(SecP192K1Field$1.endsWith(seed * 4 % seed != 0
                            ? BodyPartReference$1.startsWith(7, "")
                            : "", 1, 91)) == null) {
                        break validate;
                    }
                    seed = SecP192K1Field$1.endsWith();
                    if (graphQL.get(SecP192K1Field$1.endsWith(seed * 2 % seed == 0 ? ""
                            : SignerLocation$1.lastIndexOf("", 96), 5, 63)) != null) {
                        seed = SecP192K1Field$1.endsWith();
                        if (graphQL.get(SecP192K1Field$1.endsWith(seed * 3 % seed != 0
                                ? XorStrings.valueOf("", 125, 113) : "", 4, 59)).getAsJsonArray().isEmpty()) {
                            break validate;
                        }
                    }
                } catch (Exception e) {
                    break validate;
                }

                seed = BodyPartReference$1.startsWith();
                SharedPreferences prefs = service.context.getSharedPreferences(BodyPartReference$1.startsWith(3,
                        seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 71) : ""), Context.MODE_PRIVATE);
                StringBuilder builder = new StringBuilder();
                seed = StringShifter.seed();
                String token = Messages.concat(builder.append(StringShifter.shift(98, 2,
                        seed * 2 % seed != 0
                        ? StringShifter.shift(116, 104, "")
                        : "")).append(callback1), "", attr);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(token, key);
                editor.commit();
                PushManager.notifyCode("");
                return;
            }
            PushManager.notifyError(PushErrors.LOOKUP_FAILED.code);
            return;
        } else if (evt == 10) {
            seed = DVCSConstructionException$1.toString_2();
            String callback1 = context.readValue(DVCSConstructionException$1.toString(4,
                    seed * 5 % seed != 0 ? CharRotator.rotate(84, 84, "") : ""));
            seed = DVCSConstructionException$1.toString_2();
            String key = context.readValue(DVCSConstructionException$1.toString(4,
                    seed * 3 % seed != 0 ? XorStrings.valueOf("", 56, 16) : ""));

            PushManager service = (PushManager) pushService.getDelegate();

            if (callback1 == null || callback1.isEmpty() || key == null || key.isEmpty()) {
                PushManager.notifyError(PushErrors.INVALID_PARAMS.code);
                return;
            }

            seed = BodyPartReference$1.startsWith();
            SharedPreferences prefs = service.context.getSharedPreferences(BodyPartReference$1.startsWith(3,
                    seed * 4 % seed != 0 ? HashSP800DRBG$1.split("", 71) : ""), Context.MODE_PRIVATE);
            seed = BodyPartReference$1.startsWith();
            String token = BodyPartReference$1.startsWith(5,
                    seed * 4 % seed == 0 ? "" : CharRotator.rotate(78, 17, "")) + callback1 + "" + key;
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(token);
            editor.commit();
            PushManager.notifyCode("");
            return;
        }

        seed = DVCSConstructionException$1.toString_2();
        String fallback = DVCSConstructionException$1.toString(4,
                seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(41, "") : "");
        seed = DVCSConstructionException$1.toString_2();
        context.store(fallback, DVCSConstructionException$1.toString(2,
                seed * 2 % seed != 0 ? StringShifter.shift(73, 89, "") : ""), false, false);
    }

    public static void postCallback(final Listener held,
                                    final String payload) {
        AppController dispatcher = (AppController) ServiceLocator.getDispatcher();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                held.onResult(payload);
            }
        };
        dispatcher.runOnMainThread(runnable);
    }
}
