/*
 * Client builder paired with SignInOptions that returns no client: buildClient casts the options,
 * reads SignInClientImpl.DEFAULT_FLAG into a local and then throws NullPointerException.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import app.signin.SignInClientImpl;

public final class UnsupportedClientBuilder extends Api.AbstractClientBuilder<SignInService, SignInOptions> {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // A non-SignInOptions argument fails here with ClassCastException before reaching the
        // throw below.
        SignInOptions signInOptions = (SignInOptions)obj;
        int i = SignInClientImpl.DEFAULT_FLAG;
        throw null;
    }
}
