/*
 * Wraps an EntryBatch and exposes its two lists as alias lists. Each element is converted through
 * ConfigurationAlias.Transformer via ListMapper.map. Nothing is cached, so each getter call builds
 * new wrapper objects.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.EntryBatch;

import functions.Mapper;

import collections.ListMapper;

import java.util.List;

public class ConfigurationAliases {
	
	// Transformer
	public static Mapper<EntryBatch, ConfigurationAliases> Transformer = new Mapper<EntryBatch, ConfigurationAliases>() {
		@Override
        public ConfigurationAliases apply(EntryBatch input) {
			return new ConfigurationAliases(input);
		}
	};
	private EntryBatch raw;

	public ConfigurationAliases(EntryBatch raw) {
		this.raw = raw;
	}
	
	/**
	 * The secondary list becomes the array aliases, and the primary list, below, becomes the
	 * register aliases.
	 */
	public List<ConfigurationAlias> getArraysAliases() {
		return ListMapper.map(raw.getSecondary(), ConfigurationAlias.Transformer);
	}
	
	public List<ConfigurationAlias> getRegistersAliases() {
		return ListMapper.map(raw.getPrimary(), ConfigurationAlias.Transformer);
	}
}
