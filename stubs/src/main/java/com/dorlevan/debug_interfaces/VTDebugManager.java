// Stand-in for the absent maker's debug-interfaces library (com.dorlevan.debug_interfaces): the debug console it
// feeds cannot be had here, so what the app hands it is written to the device log (logcat).
package com.dorlevan.debug_interfaces;

import com.dorlevan.debug_interfaces.array.VTDebugArrayManager;
import com.dorlevan.debug_interfaces.configuration.VTDebugConfigurationManager;
import com.dorlevan.debug_interfaces.context.VTDebugContextManager;
import com.dorlevan.debug_interfaces.device.VTDebugDeviceManager;
import com.dorlevan.debug_interfaces.log.VTLogManager;
import com.dorlevan.debug_interfaces.rat.VTGlobalVariableManagerInterface;
import com.dorlevan.debug_interfaces.register.VTDebugRegisterManager;
import com.dorlevan.debug_interfaces.tortalia.TortaLiaDebugManager;

/** Holds the managers the app registers through {@link Builder}; the debug hooks read them back. */
public final class VTDebugManager {
    public static final VTDebugManager INSTANCE = new VTDebugManager();

    private static VTLogManager logManager;
    private static VTDebugRegisterManager debugRegisterManager;
    private static VTDebugArrayManager debugArrayManager;
    private static VTDebugContextManager debugContextManager;
    private static VTDebugConfigurationManager debugConfigurationManager;
    private static VTDebugDeviceManager debugDeviceManager;
    private static VTGlobalVariableManagerInterface globalVariableManager;
    private static TortaLiaDebugManager tortaLiaDebugManager;

    private VTDebugManager() {
    }

    public static VTLogManager getLogManager() {
        return logManager;
    }

    public static VTDebugRegisterManager getDebugRegisterManager() {
        return debugRegisterManager;
    }

    public static VTDebugArrayManager getDebugArrayManager() {
        return debugArrayManager;
    }

    public static VTDebugContextManager getDebugContextManager() {
        return debugContextManager;
    }

    public static VTDebugConfigurationManager getDebugConfigurationManager() {
        return debugConfigurationManager;
    }

    public static VTDebugDeviceManager getDebugDeviceManager() {
        return debugDeviceManager;
    }

    public static VTGlobalVariableManagerInterface getGlobalVariableManager() {
        return globalVariableManager;
    }

    public static TortaLiaDebugManager getTortaLiaDebugManager() {
        return tortaLiaDebugManager;
    }

    public static final class Builder {
        private VTLogManager logManager;
        private VTDebugRegisterManager debugRegisterManager;
        private VTDebugArrayManager debugArrayManager;
        private VTDebugContextManager debugContextManager;
        private VTDebugConfigurationManager debugConfigurationManager;
        private VTDebugDeviceManager debugDeviceManager;
        private VTGlobalVariableManagerInterface globalVariableManager;
        private TortaLiaDebugManager tortaLiaDebugManager;

        public Builder setLogManager(VTLogManager manager) {
            logManager = manager;
            return this;
        }

        public Builder setDebugRegisterManager(VTDebugRegisterManager manager) {
            debugRegisterManager = manager;
            return this;
        }

        public Builder setDebugArrayManager(VTDebugArrayManager manager) {
            debugArrayManager = manager;
            return this;
        }

        public Builder setDebugContextManager(VTDebugContextManager manager) {
            debugContextManager = manager;
            return this;
        }

        public Builder setDebugConfigurationManager(VTDebugConfigurationManager manager) {
            debugConfigurationManager = manager;
            return this;
        }

        public Builder setDebugDeviceManager(VTDebugDeviceManager manager) {
            debugDeviceManager = manager;
            return this;
        }

        public Builder setGlobalVariableManager(VTGlobalVariableManagerInterface manager) {
            globalVariableManager = manager;
            return this;
        }

        public Builder setTortaLiaDebugManager(TortaLiaDebugManager manager) {
            tortaLiaDebugManager = manager;
            return this;
        }

        /** Installs the managers set so far. */
        public VTDebugManager create() {
            VTDebugManager.logManager = logManager;
            VTDebugManager.debugRegisterManager = debugRegisterManager;
            VTDebugManager.debugArrayManager = debugArrayManager;
            VTDebugManager.debugContextManager = debugContextManager;
            VTDebugManager.debugConfigurationManager = debugConfigurationManager;
            VTDebugManager.debugDeviceManager = debugDeviceManager;
            VTDebugManager.globalVariableManager = globalVariableManager;
            VTDebugManager.tortaLiaDebugManager = tortaLiaDebugManager;
            return INSTANCE;
        }
    }
}
