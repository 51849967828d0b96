package app.codec6;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

public final class VersionCallable implements Callable {
    public final ModuleLoader owner;

    public VersionCallable(ModuleLoader mods) {
        this.owner = mods;
    }

    @Override
    public final Object call() {
        ModuleLoader mod = this.owner;
        return LibraryVersion.getInstance().getVersion(mod.moduleName);
    }
}
