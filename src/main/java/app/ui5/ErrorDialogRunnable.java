/*
 * Runnable that shows a non-cancelable AlertDialog for an error. The body is the given message, or
 * a label looked up by error code when that message is null or empty. The code, and any extra
 * message, are appended unless the body already contains a marker string. The static dialogShown
 * flag stops later dialogs once one has been shown.
 */
package app.ui5;

import app.dialog.DialogButtonListener;
import app.measurement.AppInfoProvider;
import app.security.AppConfigUtils;
import app.store.AbstractStringStore;

import android.app.AlertDialog;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ErrorDialogRunnable implements Runnable {
    /**
     * Shared by all instances and set true just before the dialog is shown; nothing in this class
     * resets it, so after the first dialog every later run returns at once.
     */
    public static boolean dialogShown = false;

    public final String message;
    public final String extraMessage;
    public final int errorCode;
    public final BaseScreenActivity context;

    public ErrorDialogRunnable(int errorCode, String message, String extraMessage, BaseScreenActivity context) {
        this.message = message;
        this.extraMessage = extraMessage;
        this.errorCode = errorCode;
        this.context = context;
    }

    @Override
    public final void run() {
        if (dialogShown) {
            return;
        }

        DialogButtonListener callback = new DialogButtonListener();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        int degree = AppConfigUtils.randomInt();

        String title = AppConfigUtils.xorShiftText(86, 2, (degree * 4 % degree != 0) ? SecP192K1Field$1.endsWith("", 29, 9) : "");
        builder.setTitle(title);

        String message;
        // Falls back to the label stored for errorCode when no message text was passed.
        if (this.message == null || this.message.isEmpty()) {
            message = AbstractStringStore.lookupLabel(this.errorCode);
        } else {
            message = this.message;
        }

        degree = AppConfigUtils.randomInt();
        String marker = AppConfigUtils.xorShiftText(39, 1, (degree * 2 % degree == 0 ? "" : DVCSConstructionException$1.toString(39, "")));

        // the code details are only appended once
        if (!message.contains(marker)) {
            StringBuilder messageBuilder = AppInfoProvider.newBuilder(message);
            degree = AppConfigUtils.randomInt();
            message = messageBuilder.append(AppConfigUtils.xorShiftText(70, 3, (degree * 2 % degree != 0 ? AppConfigUtils.xorShiftText(15, 43, "") : ""))).append(this.errorCode).append("").toString();
            // The extra message is appended after the code only when it is non-null and non-empty.
            if (this.extraMessage != null && !this.extraMessage.isEmpty()) {
                StringBuilder extraBuilder = AppInfoProvider.newBuilder(message);
                degree = AppConfigUtils.randomInt();
                message = extraBuilder.append(AppConfigUtils.xorShiftText(86, 5, (degree * 4 % degree != 0 ? AppConfigUtils.xorShiftText(85, 84, "") : ""))).append(this.extraMessage).append("").toString();
            }
        }

        builder.setMessage(message);
        degree = AppConfigUtils.randomInt();
        String positiveButtonText = AppConfigUtils.xorShiftText(90, 3, (degree * 2 % degree != 0 ? AppConfigUtils.xorShiftText(98, 28, "") : ""));
        builder.setPositiveButton(positiveButtonText, callback);
        // Not cancelable, so back presses and outside touches do not close it; the positive
        // button, whose clicks go to the DialogButtonListener, is the way out.
        builder.setCancelable(false);
        dialogShown = true;
        AlertDialog alert = builder.create();
        alert.show();
    }
}
