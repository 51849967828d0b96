package app.device;

import com.dorlevan.debug_interfaces.array.VTDebugArrayManager;

public final class DebugArrayManager implements VTDebugArrayManager {
    public static final DebugArrayManager INSTANCE = new DebugArrayManager();
}
