/*
 * Stores a library name and a ConfigSource passed at construction. getConfigurationManager returns
 * that same source object.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.persistence.ConfigSource;

import app.messaging3.ConfigRequest;

public class ConfigurationLibrary {
	private String name;
	private ConfigSource configurationManager;

	public ConfigurationLibrary(String name, ConfigRequest mtapPackage, ConfigSource configurationSource) {
		this.name = name;
		this.configurationManager = configurationSource;
	}
	public ConfigSource getConfigurationManager() {
		return configurationManager;
	}
}
