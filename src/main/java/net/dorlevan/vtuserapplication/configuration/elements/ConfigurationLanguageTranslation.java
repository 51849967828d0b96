/*
 * Looks up translated strings by key in the attribute map of the wrapped AttributedText.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.AttributedText;

import functions.Mapper;

public class ConfigurationLanguageTranslation {
	public static Mapper<AttributedText, ConfigurationLanguageTranslation> Transformer = new Mapper<AttributedText, ConfigurationLanguageTranslation>() {
		@Override
        public ConfigurationLanguageTranslation apply(AttributedText input) {
			return new ConfigurationLanguageTranslation(input);
		}
	};

	private AttributedText raw;

	public ConfigurationLanguageTranslation(AttributedText raw) {
		this.raw = raw;
	}

	public String getTranslationById(String key) {

		// A null key returns null without reading the map.
		if (key == null) return null;
		// An absent key also returns null, so a caller cannot tell a missing key from a key stored
		// with a null value.
		if (!raw.getAttributes().keySet().contains(key)) return null;
		return raw.getAttributes().get(key);
	}
}
