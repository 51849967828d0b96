/*
 * Creates the connected client for the sign-in API descriptor.
 */
package google.api;

import android.content.Context;
import android.os.Looper;

import app.client.SignInServiceClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
            Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Passes the fixed value 126 along with the settings and both callbacks; the options
        // argument is not used.
        return new SignInServiceClient(context, looper, 126, clientSettings, connectionCallbacks,
                onConnectionFailedListener);
    }
}
