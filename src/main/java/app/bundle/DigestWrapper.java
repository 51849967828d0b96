package app.bundle;

import app.strategy.BaseStrategy;
import app.strategy.DynamicStrategy;
import app.strategy.StaticStrategy;

import app.binding2.ClientMessage;

import app.conditions.Condition;

import app.analytics.EventSink;

import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.spongycastle.crypto.digests.SHA512Digest;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.reflect2.Decoder2;

import com.google.gson.internal.UnsafeAllocator;

import app.codec6.DecryptingIdSource;

import app.security.AppConfigUtils;

import app.text.StringBuilderHelper;

/**
 * Multi-purpose wrapper: the runtime type of the delegate decides which of the
 * implemented interfaces this instance actually serves.
 */
public final class DigestWrapper implements BundleCallback,
        ClientMessage,
        OnCompleteListener,
        id.ByteDigest,
        Decoder2 {

    // Runtime type: SHA512Digest, Class, EventSink, ArrayList of Condition or CountDownLatch.
    public final Object delegate;

    public DigestWrapper(Object delegate) {
        this.delegate = delegate;
    }

    public DigestWrapper() {
        this.delegate = new SHA512Digest();
    }

    // ---- digest variant ----

    /**
     * Feeds {@code length} bytes of {@code data} to the digest.
     */
    @Override
    public void update(int length, byte[] data) {
        SHA512Digest digest = (SHA512Digest) this.delegate;
        digest.update(data, 0, length);
    }

    /**
     * Writes the digest result into {@code out}.
     */
    @Override
    public void doFinal(byte[] out) {
        SHA512Digest digest = (SHA512Digest) this.delegate;
        digest.doFinal(out, 0);
    }

    @Override
    public int getDigestSize() {
        SHA512Digest digest = (SHA512Digest) this.delegate;
        return digest.getDigestSize();
    }

    // ---- list variant ----

    /**
     * Picks the static or the dynamic strategy depending on whether the first
     * condition is static.
     */
    @Override
    public BaseStrategy buildStrategy() {
        @SuppressWarnings("unchecked")
        ArrayList<Condition> list = (ArrayList<Condition>) this.delegate;
        return list.get(0).isStatic() ? new StaticStrategy(list) : new DynamicStrategy(list);
    }

    @Override
    public List getList() {
        @SuppressWarnings("unchecked")
        ArrayList<Condition> list = (ArrayList<Condition>) this.delegate;
        return list;
    }

    @Override
    public boolean isStatic() {
        @SuppressWarnings("unchecked")
        ArrayList<Condition> list = (ArrayList<Condition>) this.delegate;
        return list.size() == 1 && list.get(0).isStatic();
    }

    // ---- class variant ----

    /**
     * Instantiates the wrapped class via {@link UnsafeAllocator}.
     */
    @Override
    public Object construct() {
        Class<?> target = (Class<?>) this.delegate;
        try {
            return UnsafeAllocator.INSTANCE.newInstance(target);
        } catch (Exception e) {
            int seed;
            int seed1;
            throw new RuntimeException(
                    StringBuilderHelper.appendAndBuild(
                            new StringBuilder()
                                    .append(DecryptingIdSource.decryptString(7, 2,
                                            (seed = DecryptingIdSource.nextInt()) * 2 % seed == 0 ? ""
                                                    : AppConfigUtils.xorShiftText(116, 52, "")))
                                    .append(target),
                            117, 5,
                            (seed1 = DecryptingIdSource.nextInt()) * 5 % seed1 == 0 ? ""
                                    : AppConfigUtils.xorShiftText(120, 33, "")),
                    e);
        }
    }

    // ---- callback / completion variants ----

    /**
     * Forwards the bundle and key to the wrapped event sink.
     */
    @Override
    public void deliver(Bundle bundle, String param) {
        EventSink target = (EventSink) this.delegate;
        int seed = DVCSConstructionException$1.toString_2();
        target.logEvent(
                DVCSConstructionException$1.toString(5,
                        seed * 4 % seed == 0 ? "" : XorStrings.valueOf("", 1, 73)),
                param,
                bundle);
    }

    /**
     * Releases the wrapped latch once the task completes.
     */
    @Override
    public void onComplete(Task task) {
        CountDownLatch latch = (CountDownLatch) this.delegate;
        latch.countDown();
    }
}
