/*
 * Runnable that builds an AlertDialog on the controller's current activity, with a message and a
 * positive-button label computed from helper calls. The dialog can't be cancelled, so only the
 * positive button closes it. That button's DialogDismissListener then dispatches and exits the
 * app.
 */
package app.ui5;

import android.app.AlertDialog;

import app.media.ColorUtils;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

/**
 * Shows a message dialog that cannot be cancelled.
 */
public final class ShowMessageDialog implements Runnable {

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AppController.getInstance().getActivity());
        ColorUtils colorTheme = AppController.defaultSettings;
        int seed = HashSP800DRBG$1.split();
        // getClass acts as a null check on the shared settings before the message text is
        // converted.
        colorTheme.getClass();
        builder.setMessage(ColorUtils.convertText(HashSP800DRBG$1.split(seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 122, 29), 3)));
        // With cancellation off, back presses and outside touches leave the dialog open until the
        // button is pressed.
        builder.setCancelable(false);
        int seed2 = HashSP800DRBG$1.split();
        builder.setPositiveButton(HashSP800DRBG$1.split(seed2 * 4 % seed2 == 0 ? "" : SecP192K1Field$1.endsWith("", 117, 5), 3),
                new DialogDismissListener());
        builder.create().show();
    }
}
