/*
 * Runs at most one background sync at a time and passes each stage of it to the registered
 * ListenerCallbacks. startSync takes a one-permit semaphore and, if it was free, starts a SyncTask
 * on AsyncTask's serial executor. On a worker thread the task calls AppController.performSync and
 * turns an ErrorCodeException or CodedException into an Integer code. On the main thread,
 * onPreExecute and the first progress update send notices, each update forwards a percentage
 * through onStep, and onPostExecute reports onDone or onFailure, wakes ActivityHook entries and
 * releases the semaphore. The listener list, the semaphore and the firstUpdate flag are static
 * state.
 */
package app.sync2;

import app.config5.AppContext;
import app.persistence.ConfigSource;
import app.persistence.PackageBindings;
import app.persistence.TableBinding;

import android.os.AsyncTask;

import app.messaging3.ConfigEntry;

import app.ui5.AppController;
import app.ui5.ListenerCallbacks;
import app.ui5.CodedException;
import app.ui5.ErrorCodeException;

import app.net2.TrackingRouter;

import app.http2.EventTracker;

import app.expression.lookup.LogLevel;

import logging.LogHub;

import app.media.ColorUtils;

import app.codec6.DecryptingIdSource;

import app.config9.ActivityHook;
import app.config9.LifecycleHook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Semaphore;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.security.AppConfigUtils;

public final class SyncManager {
    /**
     * Created lazily by getInstance with double-checked locking; volatile so another thread never
     * sees a partly built object.
     */
    public static volatile SyncManager instance = null;
    /**
     * Fair, with one permit; startSync takes it and onPostExecute gives it back. A new one is
     * created in every constructor call.
     */
    public static Semaphore runningLock;
    /**
     * Static and shared by every task; the task callbacks iterate it on the main thread.
     */
    public static final ArrayList<ListenerCallbacks> listeners = new ArrayList<>();
    /**
     * Set to false by the first progress update and never set back in this class, so only the
     * first task that reports progress sends the start-of-progress notice.
     */
    public static boolean firstUpdate = true;

    public final AppController session;

    public SyncManager(AppController session) {
        this.session = session;
        runningLock = new Semaphore(1, true);
    }

    /**
     * The unlocked null test skips locking once the instance exists, and the second test inside
     * the lock stops two threads that both saw null from each creating one. After the first call
     * the session argument is ignored.
     */
    public static SyncManager getInstance(AppController session) {
        if (instance == null) synchronized (SyncManager.class) {
            if (instance == null) {
                instance = new SyncManager(session);
            }
        }
        return instance;
    }

    public static void addListener(ListenerCallbacks listener) {
        // contains compares with equals, so null and any listener equal to one already registered
        // are skipped.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // =====================================================================
    // startSync -> lanza una AsyncTask
    // =====================================================================
    public final void startSync() {
        // si el semaphore aparece liberado
        if (runningLock.tryAcquire()) {
            // iniciar!
            SyncTask syncTask = new SyncTask(session);
            // tryAcquire does not block: while a sync holds the permit, startSync just returns and
            // no second task starts.
            syncTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        }
    }

    // =====================================================================
    // CLASE SyncTask extiende AsyncTask
    // =====================================================================
    public static final class SyncTask extends AsyncTask<Void, Integer, Integer> {

        public final AppController session;

        public SyncTask(AppController session) {
            this.session = session;
        }

        /**
         * Turns a fraction into a whole percent by truncation, e.g. 0.457 becomes 45.7 and is
         * published as 45; the value is not clamped. The task passes itself to performSync, which
         * gives that call access to this method.
         */
        public final void reportProgress(float len) {
            double prog = len * 100.0;
            publishProgress((int) prog);
        }

        @Override
        public final Integer doInBackground(Void... params) {
            int openSeed = AppConfigUtils.nextRandomKey();
            // Before the sync, a GET request is sent and a message logged; both texts come from
            // AppConfigUtils.xorShiftText.
            TrackingRouter.INSTANCE.sendGet(AppConfigUtils.xorShiftText(126, 3, openSeed * 4 % openSeed == 0 ? "" : SignerLocation$1.lastIndexOf("", 66)), new HashMap<>(), EventTracker.INSTANCE);
            int messageSeed = AppConfigUtils.nextRandomKey();
            String mainMessage = AppConfigUtils.xorShiftText(52, 1, messageSeed * 5 % messageSeed != 0 ? AppConfigUtils.xorShiftText(72, 50, "") : "");
            LogHub.instance.log(mainMessage, null, LogLevel.DEFAULT);

            // run
            Integer result = null;
            try {
                session.performSync(this);
            } catch (ErrorCodeException e) {
                // Both caught types carry a code; it becomes the task result and reaches listeners
                // through onFailure.
                result = e.code;
            } catch (CodedException e) {
                result = e.code;
            }

            // Fin de DoInBackground.
            int closeSeed = AppConfigUtils.nextRandomKey();
            // Reached after both success and a caught error, so this POST follows every run that
            // gets past performSync.
            TrackingRouter.INSTANCE.sendPost(AppConfigUtils.xorShiftText(17, 5, closeSeed * 2 % closeSeed != 0 ? SecP192K1Field$1.endsWith("", 115, 84) : ""), new HashMap<>(), EventTracker.INSTANCE);
            return result;
        }

        @Override
        public final void onPostExecute(Integer code) {
            super.onPostExecute(code);
            int logSeed = BodyPartReference$1.startsWith();
            LogHub.instance.log(BodyPartReference$1.startsWith(2, logSeed * 5 % logSeed != 0 ? SecP192K1Field$1.endsWith("", 123, 117) : "") + code + "", null, LogLevel.DEFAULT);
            // Success needs a null code and a non-null configSource; with a null code and no
            // config, no listener is told anything.
            ConfigSource config = AppContext.getInstance().configSource;
            // si no hay errores y hay configuraciones
            if (code == null && config != null) {
                // notificar que sync se termino
                for (ListenerCallbacks listener : listeners) {
                    TableBinding messaging = PackageBindings.getBindings(config).languageBinding;
                    List<ConfigEntry> list = messaging.dao.findByKey(messaging.key).getItems();
                    // get valor oficialId
                    String oficialId = "";
                    if (list.size() > 0) {
                        oficialId = list.get(0).getLabel();
                    }
                    listener.onDone();
                }
            } else if (code != null) {
                // Each listener gets the code with an empty message.
                for (ListenerCallbacks listener : listeners) {
                    listener.onFailure(code, "");
                }
            }

            // ActivityHook entries are woken whenever a config exists, whether the run succeeded
            // or failed. The semaphore is released only after all of these callbacks, which lets
            // the next startSync go through.
            if (config != null ) {
                for (LifecycleHook entry : AppController.getInstance().entries) {
                    if (entry instanceof ActivityHook) {
                        ((ActivityHook) entry).onReady();
                    }
                }

            }

            // liberar el semaforo
            runningLock.release();
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            int logSeed = SignerLocation$1.lastIndexOf();
            LogHub.instance.log(SignerLocation$1.lastIndexOf(logSeed * 4 % logSeed == 0 ? "" : DVCSConstructionException$1.toString(40, ""), 5), null, LogLevel.DEFAULT);
            int noticeSeed = SignerLocation$1.lastIndexOf();
            final String initMessage = ColorUtils.convertText(SignerLocation$1.lastIndexOf(noticeSeed * 5 % noticeSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 68, 62), 5));
            // onPreExecute runs on the main thread before doInBackground, so this notice reaches
            // listeners before any progress step.
            for (ListenerCallbacks listener : listeners) {
                listener.onNotice(initMessage);
            }
        }

        @Override
        public final void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The static flag makes this block run only on the first progress update of any task.
            if (firstUpdate) {
                int logSeed = DecryptingIdSource.randomInt();
                LogHub.instance.log(DecryptingIdSource.decryptString(6, 1, logSeed * 3 % logSeed == 0 ? "" : SignerLocation$1.lastIndexOf("", 106)), null, LogLevel.DEFAULT);
                firstUpdate = false;
                int noticeSeed = DecryptingIdSource.randomInt();
                final String initMessage = ColorUtils.convertText(DecryptingIdSource.decryptString(53, 2, noticeSeed * 3 % noticeSeed != 0 ? HashSP800DRBG$1.split("", 10) : ""));
                for (ListenerCallbacks listener : listeners) {
                    listener.onNotice(initMessage);
                }
            }

            // values[0] is the percentage published by reportProgress.
            for (ListenerCallbacks listener : listeners) {
                listener.onStep(values[0]);
            }
        }
    }

}
