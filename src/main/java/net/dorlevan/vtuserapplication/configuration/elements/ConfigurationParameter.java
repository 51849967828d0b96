/*
 * Wraps a ConfigMessage as a parameter name and value pair. The static Transformer builds one
 * wrapper per raw message.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.ConfigMessage;

import functions.Mapper;

public class ConfigurationParameter {
	public static Mapper<ConfigMessage, ConfigurationParameter> Transformer = new Mapper<ConfigMessage, ConfigurationParameter>() {
		@Override
        public ConfigurationParameter apply(ConfigMessage input) {
			return new ConfigurationParameter(input);
		}
	};


	private ConfigMessage raw;
	public ConfigurationParameter(ConfigMessage raw) {
		this.raw = raw;
	}

	public String getParameter() {
		// Names are upper-cased with the default locale, so lookups should compare upper-case
		// names. A null code throws NullPointerException.
		return raw.code.toUpperCase();
	}
	
	public String getValue() {
		return raw.value;
	}

}
