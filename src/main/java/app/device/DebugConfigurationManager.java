package app.device;

import com.dorlevan.debug_interfaces.configuration.VTDebugConfigurationManager;

public final class DebugConfigurationManager
    implements VTDebugConfigurationManager {
    public static DebugConfigurationManager INSTANCE;
}
