/*
 * Defines the shared Google API descriptor for a sign-in service. It is built once in a static
 * initializer from a decoded name, a SignInClientBuilder and a fresh client key, and the
 * constructor passes it unchanged to GoogleApi.
 */
package google.api;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public abstract class SignInApi extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final Api<Api.ApiOptions.NoOptions> API;

    static {
        // A new key object per class load; GoogleApi uses it to tell this API's clients apart from
        // those of other APIs.
        Api.ClientKey clientKey = new Api.ClientKey<>();
        SignInClientBuilder clientBuilder = new SignInClientBuilder();
        int endsWith;
        API = new Api<>(SecP192K1Field$1.endsWith((endsWith = SecP192K1Field$1.endsWith()) * 4 % endsWith != 0
                ? SignerLocation$1.lastIndexOf("", 15) : "", 5,
                43), clientBuilder, clientKey);
    }

    public SignInApi(Activity activity, Api api, Api.ApiOptions options, StatusExceptionMapper mapper) {
        super(activity, api, options, mapper);
    }
}
