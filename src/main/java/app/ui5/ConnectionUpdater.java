/*
 * Runnable that starts a sync. When the controller's failed flag is set, it first shows progress
 * for the listener's session, using a title and message built from helper calls and passed through
 * ColorUtils.convertText. startSync then runs whether or not the flag was set.
 */
package app.ui5;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import app.media.ColorUtils;

import app.sync2.SyncLogListener;
import app.sync2.SyncManager;

public final class ConnectionUpdater implements Runnable {
    public final AppController activity;

    public final SyncLogListener state;
    public final SyncManager next;

    public ConnectionUpdater(AppController activity, SyncLogListener data1, SyncManager task) {
        this.activity = activity;
        this.state = data1;
        this.next = task;
    }

    @Override
    public final void run() {
        if (this.activity.failed) {
            SyncLogListener syncLogListener = this.state;
            // The getClass calls on session and defaultSettings act as null checks: a missing
            // value throws NullPointerException before any progress is shown.
            syncLogListener.session.getClass();
            ColorUtils defaultSettings = AppController.defaultSettings;
            int seed = SecP192K1Field$1.endsWith();
            String titleSource = SecP192K1Field$1.endsWith(seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 69) : "", 3, 41);
            defaultSettings.getClass();
            String title = ColorUtils.convertText(titleSource);
            int seed2 = SecP192K1Field$1.endsWith();
            String message = ColorUtils.convertText(SecP192K1Field$1.endsWith(seed2 * 3 % seed2 != 0 ? BodyPartReference$1.startsWith(126, "") : "", 3, 114));
            AppController.getInstance().showProgress(syncLogListener.sessionId, title, message);
        }
        // This runs on both paths, so a failed controller still starts the next sync after showing
        // progress.
        SyncManager next = this.next;
        next.startSync();
    }
}
