/*
 * One-shot global layout listener for a ScreenBuilder. On the first layout pass it removes itself,
 * calls AppConfigUtils.getHearing twice, and dismisses and clears any progress dialog. It then
 * sets loading to true, and clears and interrupts any worker thread.
 */
package app.session3;

import android.app.Dialog;
import android.view.ViewTreeObserver;

import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScreenBuilder owner;

    public LayoutListener(ScreenBuilder screenBuilder) {
        this.owner = screenBuilder;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ScreenBuilder screenBuilder = this.owner;
        // Removing the listener first keeps later layout passes from repeating the dismissal and
        // the interrupt.
        screenBuilder.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int hearing = AppConfigUtils.obtainMessageIfReleasing();
        AppConfigUtils.getHearing(97, 4, hearing * 2 % hearing == 0 ? "" : DecryptingIdSource.decryptString(52, 122, ""));
        int hearing2 = AppConfigUtils.obtainMessageIfReleasing();
        AppConfigUtils.getHearing(19, 5, hearing2 * 5 % hearing2 != 0 ? AppConfigUtils.getHearing(125, 37, "") : "");
        Dialog dialog = screenBuilder.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field means a later check finds no dialog, so the same dialog is never
            // dismissed twice.
            screenBuilder.progressDialog = null;
        }
        screenBuilder.loading = true;
        Thread thread = screenBuilder.workerThread;
        if (thread != null) {
            // The field is cleared before the interrupt, so the builder no longer refers to the
            // thread once it has been signalled.
            screenBuilder.workerThread = null;
            thread.interrupt();
        }
    }
}
