package app.screen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import app.config9.ConfigSource;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.ui5.AppController;
import app.ui5.MainActivity;
import crypto.ItemCursor;

/**
 * A progress bar that fills over a time and then runs its action. The timer starts once the device is unlocked
 * (KeyguardCheckRunnable retries until then); the pagers of a layout section are kept by the section's key so that
 * reloading the section stops their timers.
 */
public class CardPager extends BaseComponent {

    public static final HashMap<String, ArrayList<CardPager>> instances = new HashMap<>();

    private static final long TICK = 100L;

    public Context context;
    public ProgressBar progressBar;
    public Timer timer;
    public Handler handler;
    public KeyguardCheckRunnable keyguardCheck;
    public String actionValue;
    public ItemCursor actionParams;
    public long duration = DEFAULT_TIMEOUT;
    public long elapsed;
    public boolean released;

    public CardPager(MainActivity document) {
        super(document);
        this.context = document;
    }

    public final class ProgressTask extends TimerTask {
        public final CardPager owner = CardPager.this;

        @Override
        public void run() {
            elapsed += TICK;
            progressBar.setProgress((int) Math.min(elapsed, duration));
            if (elapsed >= duration) {
                cancel();
                stop();
                if (!released && actionValue != null) {
                    new Handler(Looper.getMainLooper()).post(() -> AppController.getInstance().dispatch(getScreenRecord(),
                            AppConfigUtils.encodeWithParams(getScreenRecord(), actionValue, actionParams), false));
                }
            }
        }
    }

    @Override
    public void initialize(ConfigSource state) {
        super.initialize(state);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax((int) duration);
        actionParams = pageContext;
        String key = sectionKey;
        ArrayList<CardPager> section = instances.get(key);
        if (section == null) {
            section = new ArrayList<>();
            instances.put(key, section);
        }
        section.add(this);
    }

    /** Starts filling the bar from empty once the device is unlocked. */
    public final void start() {
        stop();
        elapsed = 0L;
        released = false;
        new KeyguardCheckRunnable(this, 0).run();
    }

    /** Stops the timer and any pending start. */
    public final void stop() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (handler != null && keyguardCheck != null) {
            handler.removeCallbacks(keyguardCheck);
        }
    }

    public final ScreenRecord getScreenRecord() {
        return resolveComponents();
    }

    @Override
    public View getView() {
        return progressBar;
    }

    @Override
    public void unregisterView() {
        super.unregisterView();
        released = true;
        stop();
    }

    public static boolean isReleased(CardPager pager) {
        return pager != null && pager.released;
    }

    /** Stops every pager and forgets them all (the whole layout is rebuilt). */
    public static void resetAll() {
        for (ArrayList<CardPager> section : instances.values()) {
            Iterator<CardPager> iterator = section.iterator();
            while (iterator.hasNext()) {
                CardPager pager = iterator.next();
                pager.released = true;
                pager.stop();
            }
        }
        instances.clear();
    }
}
