/*
 * Creates the sign-in client. It casts the options, reads settings from ClientSettings, and packs
 * the account, an optional integer and a series of fixed flag and string values into a Bundle. It
 * then hands that Bundle, with the context, looper and callbacks, to SignInClientImpl. Every
 * Bundle key is computed at call time through AppConfigUtils.xorShiftText.
 */
package signin;

import app.measurement.StringDecoder;
import app.measurement.ConstantTable;

import app.codec6.DecryptingIdSource;

import app.security.AppConfigUtils;

import app.signin.SignInClientImpl;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class SignInClientBuilder extends Api.AbstractClientBuilder<SignInService, NoSignInOptions> {

    @Override
    public final Api.Client buildClient(Context context, Looper looper,
                                        ClientSettings clientSettings, Object obj,
                                        GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                        GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Options that are not NoSignInOptions fail here with ClassCastException; the cast value
        // is not read afterwards.
        NoSignInOptions noSignInOptions = (NoSignInOptions) obj;
        // Called only for its effect; the return value is dropped.
        clientSettings.zaa();
        // May be null, so the integer entry below is written only when present and is otherwise
        // absent from the Bundle rather than defaulted.
        Integer num = clientSettings.zab();
        Bundle bundle = new Bundle();
        int key;
        // A new random key is drawn for each entry, so every key is computed independently on
        // every buildClient call.
        bundle.putParcelable(AppConfigUtils.xorShiftText(90, 5, (key = AppConfigUtils.nextRandomKey()) * 4 % key == 0 ? "" : StringDecoder
                .decodeText(5, 113, "")), clientSettings.getAccount());
        if( num != null) {
            bundle.putInt(AppConfigUtils.xorShiftText(22, 5, (key = AppConfigUtils.nextRandomKey()) * 4 % key == 0 ? "" : SecP192K1Field$1.endsWith("", 39, 53)), num);
        }
        // This and the following entries are constants that do not depend on the options: four
        // booleans false, one true and three null strings.
        bundle.putBoolean(AppConfigUtils.xorShiftText(106, 2, (key = AppConfigUtils.nextRandomKey()) * 2 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 37)), false);
        bundle.putBoolean(AppConfigUtils.xorShiftText(35, 4, (key = AppConfigUtils.nextRandomKey()) * 4 % key == 0 ? "" : StringDecoder.decodeText(14, 45, "")), false);
        bundle.putString(AppConfigUtils.xorShiftText(28, 5, (key = AppConfigUtils.nextRandomKey()) * 2 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 59)), null);
        bundle.putBoolean(AppConfigUtils.xorShiftText(93, 2, (key = AppConfigUtils.nextRandomKey()) * 5 % key == 0 ? "" : SecP192K1Field$1.endsWith("", 26, 47)), true);
        bundle.putBoolean(AppConfigUtils.xorShiftText(52, 3, (key = AppConfigUtils.nextRandomKey()) * 3 % key == 0 ? "" : DecryptingIdSource.decryptString(34, 4, "")), false);
        bundle.putString(AppConfigUtils.xorShiftText(109, 5, (key = AppConfigUtils.nextRandomKey()) * 4 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 23)), null);
        bundle.putString(AppConfigUtils.xorShiftText(124, 4, (key = AppConfigUtils.nextRandomKey()) * 3 % key == 0 ? "" : SecP192K1Field$1.endsWith("", 23, 83)), null);
        bundle.putBoolean(AppConfigUtils.xorShiftText(48, 3, (key = AppConfigUtils.nextRandomKey()) * 4 % key == 0 ? "" : ConstantTable.xorChars(82, 20, "")), false);
        return new SignInClientImpl(context, looper, clientSettings, bundle, connectionCallbacks, onConnectionFailedListener);
    }
}
