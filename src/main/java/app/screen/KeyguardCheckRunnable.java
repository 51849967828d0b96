/*
 * Waits for the device to leave the keyguard and then starts a CardPager's progress timer; any
 * kind other than 0 clears light spots on an OverlayControl instead. For kind 0 it polls. While
 * the keyguard blocks input, it posts a fresh copy of itself on the main looper every 500 ms and
 * replaces the pager's handler and keyguardCheck fields. Once input is allowed, it starts a Timer
 * that runs a new ProgressTask at once and then every 100 ms.
 */
package app.screen;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorlevan.configuration.infrastructure.messaging.proto.p_2;

import java.util.Timer;

public final class KeyguardCheckRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public KeyguardCheckRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CardPager cardPager = (CardPager) this.target;
                Context applicationContext = cardPager.context.getApplicationContext();
                int seed = p_2.valueOf();
                KeyguardManager keyguardManager = (KeyguardManager) applicationContext.getSystemService(p_2.valueOf(seed
                        * 4 % seed != 0 ? p_2.valueOf("", 61, 29) : "", 23, 5));
                // A null manager is handled like a locked device, so the check is posted again.
                if (keyguardManager != null && !keyguardManager.inKeyguardRestrictedInputMode()) {
                    cardPager.timer = new Timer();
                    cardPager.timer.schedule(cardPager.new ProgressTask(), 0L, 100L);
                } else {
                    // Retry while the device is locked
                    cardPager.keyguardCheck = new KeyguardCheckRunnable(cardPager, 0);
                    cardPager.handler = new Handler(Looper.getMainLooper());
                    cardPager.handler.postDelayed(cardPager.keyguardCheck, 500L);
                }
                break;
            }
            default:
                ((OverlayControl) target).clearLightSpots();
        }
    }
}
