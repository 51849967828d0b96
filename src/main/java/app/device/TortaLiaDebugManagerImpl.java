package app.device;

import com.dorlevan.debug_interfaces.tortalia.TortaLiaDebugManager;

public final class TortaLiaDebugManagerImpl implements TortaLiaDebugManager {
}
