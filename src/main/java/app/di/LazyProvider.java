/*
 * Memoizing provider. It calls a DelegateProvider at most once and caches the result for every
 * later get.
 */
package app.di;

import app.codec6.DecryptingIdSource;
import app.errors.ErrorMessageBuilder;
import app.inject.Provider2;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class LazyProvider<T> implements Provider2<T> {
    // Marks an instance that has not been created yet.
    public static final Object UNINITIALIZED = new Object();

    /**
     * Holds UNINITIALIZED until creation. It is volatile so the unlocked fast path in get sees a
     * fully published value.
     */
    public volatile Object instance;
    /**
     * Cleared after creation so later calls never reach the delegate again.
     */
    public volatile DelegateProvider<T> delegate;

    public static Provider2 of(DelegateProvider provider) {
        // A LazyProvider passed in is returned unchanged instead of being wrapped twice.
        if ((Object) provider instanceof LazyProvider) {
            return provider;
        }
        LazyProvider lazy = new LazyProvider<>();
        // A sentinel is used instead of null so that a null result from the delegate is cached as
        // well.
        lazy.instance = UNINITIALIZED;
        lazy.delegate = provider;
        return lazy;
    }

    // Fails when a different instance was stored while the delegate was creating one.
    public static void checkNotReentrant(Object current, Object result) {
        // The field is read again after the delegate returns. If the delegate re-entered get on
        // this thread (the lock is reentrant) and stored a different object, this throws
        // IllegalStateException. Storing the same object is accepted.
        if (current != UNINITIALIZED && current != result) {
            int v;
            int v2;
            int v3;
            throw new IllegalStateException(ErrorMessageBuilder.build(
                    new StringBuilder().append(DecryptingIdSource.decryptString(99, 3, ((v = DecryptingIdSource.randomInt()) * 5) % v == 0 ? "" : HashSP800DRBG$1.split("", 19))).append(current)
                            .append(DecryptingIdSource.decryptString(94, 3, ((v2 = DecryptingIdSource.randomInt()) * 3) % v2 == 0 ? "" : DecryptingIdSource.decryptString(11, 102, ""))).append(result),
                    86,
                    2,
                    ((v3 = DecryptingIdSource.randomInt()) * 4) % v3 == 0 ? "" : XorStrings.valueOf("", 84, 116)
            ));
        }
    }

    @Override
    public final T get() {
        // Once created, the instance is returned without taking the lock.
        Object local = this.instance;
        Object sentinel = UNINITIALIZED;
        if (local != sentinel) {
            return (T) local;
        }

        // Double-checked locking: only the first caller creates the instance.
        synchronized (this) {
            local = this.instance;
            if (local == sentinel) {
                // The delegate runs while the lock is held, so concurrent callers wait and then
                // reuse the result.
                local = this.delegate.get();
                checkNotReentrant(this.instance, local);
                this.instance = local;
                // Dropped only after the instance is stored, so every later caller takes the fast
                // path.
                this.delegate = null;
            }
        }
        return (T) local;
    }
}
