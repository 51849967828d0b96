/*
 * Wraps a LambdaData and exposes its id and script fields, read on each call. The static
 * Transformer builds one wrapper per raw item when a list is mapped.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.LambdaData;

import functions.Mapper;

public class ConfigurationLambda {
	public static Mapper<LambdaData, ConfigurationLambda> Transformer = new Mapper<LambdaData, ConfigurationLambda>() {
		@Override
		public ConfigurationLambda apply(LambdaData input) {
			return new ConfigurationLambda(input);
		}
	};

	private LambdaData raw;

	public ConfigurationLambda(LambdaData raw) {
		this.raw = raw;
	}

	public String getID() {
		return raw.id;
	}

	public String getScript() {
		return raw.script;
	}
}
