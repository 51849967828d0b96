package app.device;

import com.dorlevan.debug_interfaces.context.VTDebugContextManager;

public final class DebugContextManager implements VTDebugContextManager {
    public static final DebugContextManager INSTANCE = new DebugContextManager();
}
