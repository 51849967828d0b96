package app.push;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashSet;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.envelope.Envelope;
import app.envelope.EnvelopeCodec;
import app.listener.Listener;
import app.lock.ListBase;
import app.messaging.MessageSender;
import app.messaging.MessageSenderException;
import app.messaging2.PushComponentRegistry;

// The message-sender kind that app/screen/DispatchRunnable held: a copy of firebase-installations' network-call
// lambda (left out of the build with the rest of app/push).
public final class InstallationCallRunnable implements Runnable {
    public final Object sender;

    public InstallationCallRunnable(Object sender) {
        this.sender = sender;
    }

    @Override
    public final void run() {
        MessageSender sender = (MessageSender) this.sender;
        Object lock;
        Object writeLock = lock = MessageSender.LOCK;
        Envelope current;
        synchronized (lock) {
            PushComponentRegistry registry = sender.registry;
            registry.ensureActive();
            Context context = registry.context;
            int split = HashSP800DRBG$1.split();
            ListBase fileLock = ListBase.acquire(context, HashSP800DRBG$1.split(split * 2 % split == 0 ? "" : XorStrings.valueOf("", 26, 123), 3));
            try {
                current = sender.store.read();
            } finally {
                if (fileLock != null) {
                    fileLock.release();
                }
            }
        }
        Envelope updated;
        try {
            if (current.getStatus() == EnvelopeCodec.EnvelopeType.FAILED || current.getStatus() == EnvelopeCodec.EnvelopeType.MIGRATING) {
                updated = sender.register(current);
            } else if (sender.validator.needsRefresh(current)) {
                updated = sender.refresh(current);
            } else {
                return;
            }
        } catch (MessageSenderException e) {
            sender.fail(e);
            return;
        }
        synchronized (writeLock) {
            PushComponentRegistry registry = sender.registry;
            registry.ensureActive();
            Context context = registry.context;
            int endsWith = SecP192K1Field$1.endsWith();
            ListBase fileLock = ListBase.acquire(context, SecP192K1Field$1.endsWith(endsWith * 4 % endsWith == 0 ? "" : BodyPartReference$1.startsWith(48, ""), 4, 87));
            try {
                sender.store.write(updated);
            } finally {
                if (fileLock != null) {
                    fileLock.release();
                }
            }
        }
        synchronized (sender) {
            if (sender.listeners.size() != 0 && !TextUtils.equals(current.id, updated.id)) {
                for (Listener listener : (HashSet<Listener>) sender.listeners) {
                    listener.onChanged();
                }
            }
        }
        if (updated.getStatus() == EnvelopeCodec.EnvelopeType.REGISTERED) {
            String id = updated.id;
            synchronized (sender) {
                sender.cachedId = id;
            }
        }
        if (updated.getStatus() == EnvelopeCodec.EnvelopeType.FAILED) {
            sender.fail(new MessageSenderException());
        } else {
            EnvelopeCodec.EnvelopeType status = updated.status;
            if (status == EnvelopeCodec.EnvelopeType.UNREGISTERED || status == EnvelopeCodec.EnvelopeType.NOT_GENERATED) {
                int valueOf = XorStrings.valueOf();
                String message = XorStrings.valueOf(valueOf * 2 % valueOf != 0 ? XorStrings.valueOf("", 18, 14) : "", 126, 3);
                sender.fail(new IOException(message));
            } else {
                sender.complete(updated);
            }
        }
        return;
    }
}
