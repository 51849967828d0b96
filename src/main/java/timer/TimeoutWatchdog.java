/*
 * Runs a one-shot timeout on its own thread: start2 spawns a thread that waits on lock until msec
 * has passed, then calls listener.processPending unless cancel has cleared active first. The flags
 * active, waiting and cancelRequested are shared by the caller and the worker and are mostly
 * changed under lock. A cancel before the worker begins waiting makes run return at once, and a
 * cancel during the wait wakes it through notify.
 */
package timer;

import app.codec6.DecryptingIdSource;

import app.measurement.ConfigurationProcessor;

import app.security.AppConfigUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.Objects;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class TimeoutWatchdog implements Runnable {
    public final Object lock;
    public boolean waiting = false;
    public boolean cancelRequested = false;
    public boolean active;
    public final long msec;

    public TimeoutWatchdog(int t) {
        // The value is widened to long before multiplying, so large second counts such as
        // 3,000,000 do not overflow int.
        this.msec = (long) t * 1000;
        this.lock = new Object();
    }

    public TimeoutListener listener;

    public final void start2() {
        // Read without the lock: a watchdog that is already waiting ignores a second start.
        if (waiting) {
            return;
        }
        synchronized (lock) {
            active = true;
            cancelRequested = false;
            new Thread(this).start();
        }
    }

    public final void cancel() {
        synchronized (lock) {
            cancelRequested = true;
            // If the worker is not waiting yet, cancelRequested alone stops it, because run checks
            // that flag on entry.
            if (!waiting) return;
            active = false;
            lock.notify();
        }
        waiting = false;
    }

    @Override
    public final void run() {
        System.currentTimeMillis();
        // The lock is held for the whole run, but wait releases it, which lets cancel get in and
        // call notify.
        synchronized (lock) {
            if (waiting || cancelRequested) return;
            waiting = true;
            try {
                long startTime = System.currentTimeMillis();
                while (startTime + msec > System.currentTimeMillis() && active) {
                    // The cast applies to msec before the division, giving one hundredth of the
                    // timeout with a 500 ms floor: 60 s polls every 600 ms and 10 s every 500 ms.
                    // The loop rechecks the clock, so early wakeups just wait again.
                    int s = (int) msec / 100;
                    lock.wait((s < 500) ? 500 : s);
                }
                // A cancel during the wait has cleared active, so the listener is skipped; when it
                // is called, lock is still held.
                if (active && listener != null) {
                    int seed = DecryptingIdSource.seed();
                    new StringBuilder(DecryptingIdSource.decryptString(98, 5,
                            seed * 2 % seed == 0
                            ? ""
                            : SignerLocation$1.lastIndexOf("", 90)));
                    int otherSeed = DecryptingIdSource.seed();
                    DecryptingIdSource.decryptString(11, 5,
                            otherSeed * 2 % otherSeed != 0
                            ? XorStrings.valueOf("", 80, 26) : "");
                    Objects.toString(Thread.currentThread());
                    int thirdSeed = DecryptingIdSource.seed();
                    DecryptingIdSource.decryptString(33, 4,
                            thirdSeed * 3 % thirdSeed != 0 ? HashSP800DRBG$1.split("", 109)
                            : "");
                    System.currentTimeMillis();
                    int fourthSeed = DecryptingIdSource.seed();
                    DecryptingIdSource.decryptString(60, 2,
                            fourthSeed * 5 % fourthSeed != 0 ? HashSP800DRBG$1.split("", 82) : "");
                    Objects.toString(lock);
                    listener.processPending();
                }

            } catch (InterruptedException e) {
                int seed = DecryptingIdSource.seed();
                DecryptingIdSource.decryptString(68, 5,
                        seed * 3 % seed == 0 ? ""
                        : HashSP800DRBG$1.split("", 3));
                int otherSeed = DecryptingIdSource.seed();
                DecryptingIdSource.decryptString(59, 5,
                        otherSeed * 2 % otherSeed == 0 ? ""
                        : HashSP800DRBG$1.split("", 67));
            } catch (Exception e) {
                int seed = DecryptingIdSource.seed();
                DecryptingIdSource.decryptString(82, 3, seed * 5 % seed != 0 ? AppConfigUtils.decode(47, 57, "") : "");
                int otherSeed = DecryptingIdSource.seed();
                DecryptingIdSource.decryptString(72, 4,
                        otherSeed * 5 % otherSeed == 0 ? ""
                        : ConfigurationProcessor.decode(10, 49, ""));
            }
            // Cleared after a timeout, a cancel, an interrupt or a caught exception alike, so
            // start2 can run the watchdog again; an interrupt or other exception ends the wait
            // without calling the listener.
            waiting = false;
        }
    }
}
