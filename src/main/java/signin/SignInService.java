/*
 * Contract for a sign-in client on top of Api.Client: setting callbacks, supplying an account
 * accessor with a save-default flag, clearing the account and requesting a session id.
 */
package signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

import app.signin.SignInCallbacks;

public interface SignInService extends Api.Client {
    void setOptions(SignInCallbacks callbacks);

    void setAccountAccessor(IAccountAccessor accountAccessor, boolean saveDefaultAccount);

    void clearAccount();

    void getSessionId();
}
