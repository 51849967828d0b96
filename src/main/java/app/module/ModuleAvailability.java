package app.module;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ModuleAvailability {
    public static boolean isModuleAvailable(Context context) {
        int split = HashSP800DRBG$1.split();
        return DynamiteModule.getLocalVersion(context, HashSP800DRBG$1.split(split * 5 % split == 0 ? "" : HashSP800DRBG$1.split("", 112), 4)) > 0;
    }
}
