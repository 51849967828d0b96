/*
 * Keeps a process-wide singleton around a Firebase ComponentRuntime. initialize creates it once
 * under a lock and discovers registrars through MlKitComponentDiscoveryService. It also registers
 * the Context and the registry itself as built-in components, then starts the eager components.
 * getInstance requires that initialize has already run. get also requires that the receiver is the
 * current singleton before asking the runtime for a type.
 */
package app.core;

import android.content.Context;

import app.codec6.DecryptingIdSource;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.ComponentRuntime;
import app.security.AppConfigUtils;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

/**
 * Manages the dependency injection and component registration.
 *
 */
@KeepForSdk
public final class ComponentRegistry {
    /**
     * Guards instance in both initialize and getInstance, so creation and lookup of the singleton
     * never interleave.
     */
    public static final Object lock = new Object();
    public static ComponentRegistry instance;

    /**
     * Null until initialize builds it, and get checks it before any lookup.
     */
    public ComponentRuntime runtime;

    /** The app's components, as the connections look them up (null until set). */
    public Object components;

    @KeepForSdk
    public static ComponentRegistry getInstance() {
        synchronized (lock) {
            int key = AppConfigUtils.nextRandomKey();
            // Throws IllegalStateException if initialize has not run yet.
            Preconditions.checkState(
                    instance != null,
                    AppConfigUtils.xorShiftText(1, 1, key * 3 % key == 0 ? ""
                            : DecryptingIdSource.decryptString(12, 100, "")));
            return Preconditions.checkNotNull(instance);
        }
    }

    public static ComponentRegistry initialize(Context context, Executor executor) {
        synchronized (lock) {
            int key = HashSP800DRBG$1.split();
            // A second initialize call fails here, so the singleton and its runtime are built only
            // once per process.
            Preconditions.checkState(instance == null, HashSP800DRBG$1.split(key * 2 % key == 0 ? ""
                    : HashSP800DRBG$1.split("", 36), 2));
            ComponentRegistry runtime = new ComponentRegistry();
            // Assigned before the runtime is created, so runtime stays null until later in this
            // same locked block.
            instance = runtime;

            // Make sure that we have a context, and if there's an application context use that
            {
                // Prefers the application context, so the long-lived runtime does not hold a
                // shorter-lived context such as an Activity.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
            }

            // Discover the components
            ArrayList componentMetadata = new ArrayList<>(ComponentDiscovery.forContext(context, MlKitComponentDiscoveryService.class)
                    .discover());

            ArrayList registrars = new ArrayList<>();
            ArrayList instances = new ArrayList<>();
            ComponentRegistrarProcessor processor = ComponentRegistrarProcessor.NOOP;

            // The discovered registrars are passed to the runtime together with the built-in
            // instances below.
            registrars.addAll(componentMetadata);

            // Add the built in components
            {
                // Lets components declare Context and ComponentRegistry as dependencies, as
                // InstallationIdProvider does.
                instances.add(Component.of(context, Context.class));
                instances.add(Component.of(runtime, ComponentRegistry.class));
            }

            // Initialize the runtime instance
            runtime.runtime = new ComponentRuntime(executor, registrars, (Component<?>[]) instances.toArray(new Component<?>[0]));

            // Start the runtime instance
            runtime.runtime.initializeEagerComponents(true);

            return instance;
        }
    }

    @KeepForSdk
    public final <T> T get(Class<T> clazz) {
        int key = SignerLocation$1.lastIndexOf();
        // Rejects calls on any registry object that is not the current singleton.
        Preconditions.checkState(instance == this, SignerLocation$1.lastIndexOf(key * 3 % key == 0
                ? "" : AppConfigUtils.xorShiftText(69, 34, ""), 4));
        Preconditions.checkNotNull(runtime);
        return runtime.get(clazz);
    }

    @KeepForSdk
    public final Context getContext() {
        // Returns the context registered in initialize, which is the application context whenever
        // one exists.
        return get(Context.class);
    }
}
