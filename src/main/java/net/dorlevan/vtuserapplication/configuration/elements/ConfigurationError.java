/*
 * A read-only view over an ErrorData. The type, code, next target and parent-first flag are read
 * straight from its public fields on each call. The constructor is private, so the static
 * Transformer is the only way to create an instance.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.ErrorData;

import functions.Mapper;

public class ConfigurationError {

	// Mapper function to create ConfigurationError instances from ErrorData
	public static Mapper<ErrorData, ConfigurationError> Transformer = new Mapper<ErrorData, ConfigurationError> () {
		@Override
        public ConfigurationError apply(ErrorData input) {
			return new ConfigurationError(input);
		}
	};

	private ErrorData raw;
	
	private ConfigurationError(ErrorData raw) {
		this.raw = raw;
	}
	
	public String getType() {
		return raw.type;
	}
	
	public String getCode() {
		return raw.code;
	}

	public boolean shouldProcessParentFirst() {
		return raw.parentFirst;
	}

	public String getNext() {
		return raw.next;
	}
}
