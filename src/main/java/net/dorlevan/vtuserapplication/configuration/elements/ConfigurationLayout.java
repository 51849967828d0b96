/*
 * Wraps a MessageEnvelope as a named layout with separate element lists for portrait and
 * landscape. Each list is mapped to ConfigurationVisualArea on every call.
 * getElementsByOrientation picks between the two lists by an integer orientation.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.MessageEnvelope;

import functions.Mapper;

import collections.ListMapper;

import java.util.List;

public class ConfigurationLayout {
	public static Mapper<MessageEnvelope, ConfigurationLayout> Transformer = new Mapper<MessageEnvelope, ConfigurationLayout>() {
		@Override
        public ConfigurationLayout apply(MessageEnvelope input) {
			return new ConfigurationLayout(input);
		}
	};
	
	private MessageEnvelope raw;
	
	public ConfigurationLayout(MessageEnvelope raw) {
		this.raw = raw;
	}

	public String getName() {
		return raw.getCode();
	}
	
	public String getOrientationLandscape() {
		return raw.getLabel();
	}
	
	public List<ConfigurationVisualArea> getElementsPortrait() {
		return ListMapper.map(raw.getItems(), ConfigurationVisualArea.Transformer);
	}
	
	public List<ConfigurationVisualArea> getElementsLandscape() {
		return ListMapper.map(raw.getAttachments(), ConfigurationVisualArea.Transformer);
	}
	
	public List<ConfigurationVisualArea> getElementsByOrientation(int orientation) {
		// Only 1 selects the landscape list built from attachments. Any other value, such as 0 or
		// 2, falls back to the portrait list built from items.
		if(orientation == 1) {
			return getElementsLandscape();
		}
		else {
			return getElementsPortrait();
		}
	}

}
