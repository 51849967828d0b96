/*
 * Wraps a DeviceModel, exposing its name field as the bind name and its process field as the bound
 * process. Each getter reads the raw object on every call, so later changes to it show through.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.DeviceModel;

import functions.Mapper;

public class ConfigurationInterfaceProcessBind {
	public static Mapper<DeviceModel, ConfigurationInterfaceProcessBind> Transformer = new Mapper<DeviceModel, ConfigurationInterfaceProcessBind>() {
		@Override
        public ConfigurationInterfaceProcessBind apply(DeviceModel input) {
			return new ConfigurationInterfaceProcessBind(input);
		}
	};

	private DeviceModel raw;


	public ConfigurationInterfaceProcessBind(DeviceModel raw) {
		this.raw = raw;
	}

	public String getName() {
		return raw.name;
	}

	public String getProcess() {
		return raw.process;
	}
}
