/*
 * Contract for a provider that exposes a String identifier, a reset action, and an asynchronous
 * Task yielding a String.
 */
package app.sdk.tasks;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface KeepForSdkTaskProvider {
    @KeepForSdk
    String getIdentifier();

    @KeepForSdk
    void reset();

    @KeepForSdk
    Task<String> getTask();
}
