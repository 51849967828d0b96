package timer;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TimeoutWatchdogTest {

    @Test
    public void startsAgainAfterItsTimeRanOut() throws Exception {
        Semaphore fired = new Semaphore(0);
        TimeoutWatchdog watchdog = new TimeoutWatchdog(1);
        watchdog.listener = fired::release;

        watchdog.start2();
        assertTrue(fired.tryAcquire(5, TimeUnit.SECONDS));
        synchronized (watchdog.lock) {
            // the run has left its lock
        }
        watchdog.start2();

        assertTrue(fired.tryAcquire(5, TimeUnit.SECONDS));
    }
}
