/*
 * Provides a per-install identifier. The first getId call generates a random UUID, stores it in
 * private SharedPreferences and returns it, and later calls read the stored value back. The static
 * component registers the class with the component runtime, requiring ComponentRegistry and
 * Context, and hands creation to a HashTables factory. getId is synchronized so that two
 * concurrent first calls on one instance do not each generate a different ID.
 */
package app.core;

import app.measurement.ConfigurationProcessor;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import app.verify.HashTables;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.dorlevan.configuration.infrastructure.messaging.proto.StringCodec;

import java.util.UUID;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Component that retrieves the installation ID for this application instance from persistent storage. If the ID
 * does not exist yet, creates one.
 *
 */
@KeepForSdk
public final class InstallationIdProvider {
    @KeepForSdk
    public static final Component<?> component;

    static {
        Component.Builder builder = Component.builder(InstallationIdProvider.class);
        builder.add(Dependency.required(ComponentRegistry.class));
        builder.add(Dependency.required(Context.class));
        builder.factory(new HashTables(4));
        component = builder.build();
    }

    public final Context context;

    public InstallationIdProvider(Context context) {
        this.context = context;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Both the read and the
     * write in getId go through here.
     */
    public final SharedPreferences getPreferences() {
        int key = ConfigurationProcessor.randomId();
        return context.getSharedPreferences(
                ConfigurationProcessor.xorChars(3, 86, key * 4 % key == 0 ? ""
                        : StringCodec.valueOf("", 11, 85)),
                0);
    }

    @KeepForSdk
    public final synchronized String getId() {
        SharedPreferences preferences = getPreferences();
        int readKey = StringCodec.valueOf();
        String id = StringCodec.valueOf(readKey * 5 % readKey == 0 ? ""
                : HashSP800DRBG$1.split("", 102), 74, 5);
        // The null default marks a missing entry, which leads to generating a new ID below.
        String installationId = preferences.getString(id, null);
        if (installationId != null) {
            return installationId;
        } else {
            String randomId = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = getPreferences().edit();
            int writeKey = StringCodec.valueOf();
            // apply() updates the in-memory preferences at once but writes to disk asynchronously,
            // and the new ID is returned without waiting for that write.
            editor.putString(StringCodec.valueOf(writeKey * 3 % writeKey != 0
                    ? DVCSConstructionException$1.toString(102, "") : "", 50, 2), randomId).apply();
            return randomId;
        }
    }
}
