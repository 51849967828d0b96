/*
 * Runnable that shows a three-button prompt for the stored message on the stored context. It looks
 * up a layout resource id by a name built through DecryptingIdSource. With no such layout it shows
 * a standard AlertDialog. Otherwise it inflates the layout into a full-screen translucent dialog
 * and wires three ImageButtons, whose ids are resolved the same way, to the cancel, confirm and
 * dismiss listeners. The context must be an Activity whenever the layout exists.
 */
package app.session3;

import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import app.ui5.AppController;
import app.codec6.DecryptingIdSource;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageDecoder;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class RatingDialogLauncher implements Runnable {
    public final Context context;
    public final String message;

    public RatingDialogLauncher(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppController controller = AppController.getInstance();
        int i = DecryptingIdSource.seed();
        String layoutName = DecryptingIdSource.decryptString(81, 4, (i * 3) % i == 0 ? "" : StringDecoder.decode(19, 71, ""));
        int i2 = DecryptingIdSource.seed();
        // The resource name and its second argument are both built by
        // DecryptingIdSource.decryptString; a result of 0 is treated below as no custom layout.
        int layoutId = controller.getResourceId(layoutName, DecryptingIdSource.decryptString(13, 1, (i2 * 3) % i2 == 0 ? "" : AppConfigUtils.getHearing(123, 31, "")));
        Context context = this.context;
        // without a custom layout, fall back to a plain three-button dialog
        if (layoutId == 0) {
            // In the fallback dialog, positive runs ConfirmClickListener and negative runs
            // NeutralClickListener. Neutral has a null listener, so pressing it only closes the
            // dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(this.message);
            int height = StringDecoder.height();
            // Each button label is produced by StringDecoder.decode, with an argument chosen from
            // a fresh height value.
            AlertDialog.Builder positiveButton = builder.setPositiveButton(StringDecoder.decode(4, 5,
                    (height * 5) % height != 0 ? HashSP800DRBG$1.split("", 17) : ""), new ConfirmClickListener());
            int height2 = StringDecoder.height();
            AlertDialog.Builder negativeButton = positiveButton.setNegativeButton(StringDecoder.decode(106, 2,
                    (height2 * 2) % height2 != 0 ? BodyPartReference$1.startsWith(12, "") : ""), new NeutralClickListener());
            int height3 = StringDecoder.height();
            negativeButton.setNeutralButton(StringDecoder.decode(65, 2,
                    (height3 * 4) % height3 == 0 ? "" : AppConfigUtils.getHearing(83, 9, "")), null)
                    .show();
            return;
        }
        // This theme gives the custom layout the whole screen with no title bar and a translucent
        // background.
        final AlertDialog create = new AlertDialog.Builder(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).create();
        // The cast throws ClassCastException if the context is not an Activity. Inflating with a
        // null root attaches the view to no parent, so the layout's root params are not applied
        // here.
        View inflate = ((Activity) context).getLayoutInflater().inflate(layoutId, null);
        AppController controller1 = AppController.getInstance();
        int endsWith = SecP192K1Field$1.endsWith();
        String cancelName = SecP192K1Field$1.endsWith(endsWith * 2 % endsWith == 0 ? ""
                : SecP192K1Field$1.endsWith("", 90, 67), 6, 112);
        int endsWith1 = SecP192K1Field$1.endsWith();
        // Each button id comes from getResourceId with names built by SecP192K1Field$1.endsWith.
        // The inflated layout must contain all three buttons, or findViewById returns null and the
        // setOnClickListener calls below fail.
        ImageButton imageButton = (ImageButton) inflate.findViewById(controller1.getResourceId(cancelName,
                SecP192K1Field$1.endsWith(endsWith1 * 3 % endsWith1 != 0
                ? SecP192K1Field$1.endsWith("", 29, 2) : "", 2, 33)));
        AppController controller2 = AppController.getInstance();
        int endsWith2 = SecP192K1Field$1.endsWith();
        String confirmName = SecP192K1Field$1.endsWith(endsWith2 * 3 % endsWith2 == 0 ? ""
                : AppConfigUtils.getHearing(61, 65, ""), 2, 6);
        int endsWith3 = SecP192K1Field$1.endsWith();
        ImageButton imageButton2 = (ImageButton) inflate.findViewById(controller2.getResourceId(confirmName,
                SecP192K1Field$1.endsWith(endsWith3 * 5 % endsWith3 != 0
                ? HashSP800DRBG$1.split("", 89) : "", 5, 73)));
        AppController controller3 = AppController.getInstance();
        int endsWith4 = SecP192K1Field$1.endsWith();
        String dismissName = SecP192K1Field$1.endsWith(endsWith4 * 2 % endsWith4 != 0
                ? MessageDecoder.valueOf("", 42, 28)
                : "", 2, 8);
        int endsWith5 = SecP192K1Field$1.endsWith();
        ImageButton imageButton3 = (ImageButton) inflate.findViewById(controller3.getResourceId(dismissName,
                SecP192K1Field$1.endsWith(endsWith5 * 4 % endsWith5 != 0 ? HashSP800DRBG$1.split("", 4)
                : "", 2, 77)));
        // The first button cancels the dialog and also clears the session, while the third only
        // cancels it.
        imageButton.setOnClickListener(new CancelClickListener(create));
        imageButton2.setOnClickListener(new DismissConfirmListener(create));
        imageButton3.setOnClickListener(new DismissClickListener(create));
        // setContentView runs after show, once the dialog has been created, so the inflated view
        // replaces the content the AlertDialog set up.
        create.show();
        create.setContentView(inflate);
    }
}
