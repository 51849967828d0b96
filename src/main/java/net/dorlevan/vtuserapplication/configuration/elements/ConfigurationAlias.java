/*
 * Wraps a LabeledValue as a named integer alias and reads the label and count on each call. The
 * static Transformer lets list-mapping code build one alias per raw value.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.LabeledValue;

import functions.Mapper;

public class ConfigurationAlias {

	// Transformer
	public static Mapper<LabeledValue, ConfigurationAlias> Transformer = new Mapper<LabeledValue, ConfigurationAlias>() {
		@Override
        public ConfigurationAlias apply(LabeledValue input) {
			return new ConfigurationAlias(input);
		}
	};
	
	
	private LabeledValue raw;
	public ConfigurationAlias(LabeledValue raw) {
		this.raw = raw;
	}

	public String getName() {
		return raw.getLabel();
	}
	
	public int getValue() {
		return raw.getCount();
	}
}
