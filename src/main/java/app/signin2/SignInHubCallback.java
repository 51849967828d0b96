/*
 * Sign-in connection listener tied to a SignInHubActivity through its ManagedTask base. Its
 * onComplete callback releases completionSemaphore, which other code can wait on for the sign-in
 * connection to finish.
 */
package app.signin2;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import app.task.ManagedTask;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class SignInHubCallback extends ManagedTask<Void> implements SignInConnectionListener {
    public Set<GoogleApiClient> clients;
    public Semaphore completionSemaphore;

    @Override
    public final void onComplete() {
        // completionSemaphore has to be set before this callback runs, or this line throws
        // NullPointerException.
        completionSemaphore.release();
    }

    public SignInHubCallback(SignInHubActivity signInHubActivity) {
        super(signInHubActivity);
    }
}
