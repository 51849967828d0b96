package app.device;

import com.dorlevan.debug_interfaces.rat.VTGlobalVariableManagerInterface;

public final class GlobalVariableManagerImpl implements VTGlobalVariableManagerInterface {
}
