/*
 * Forwards a click to the owning callback as result code 5, which the callback reports as error
 * 102 before closing the dialog and finishing the controller.
 */
package app.biometric;

import android.view.View;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class CancelClickListener implements View.OnClickListener {
    public final BiometricAuthCallback owner;

    public CancelClickListener(BiometricAuthCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int seed = SecP192K1Field$1.endsWith();
        owner.onAuthenticationResult(5, SecP192K1Field$1.endsWith(seed * 3 % seed != 0 ? SignerLocation$1.lastIndexOf("", 5) : "", 3, 29));
    }
}
