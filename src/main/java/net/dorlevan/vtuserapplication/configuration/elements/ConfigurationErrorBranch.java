package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.ErrorBranchData;

import functions.Mapper;

import collections.ListMapper;

import java.util.List;

public class ConfigurationErrorBranch {

	// Mapper function to create ConfigurationErrorBranch instances from ErrorBranchData
	public static Mapper<ErrorBranchData, ConfigurationErrorBranch> Transformer = new Mapper<ErrorBranchData, ConfigurationErrorBranch> () {
		@Override
        public ConfigurationErrorBranch apply(ErrorBranchData input) {
			return new ConfigurationErrorBranch(input);
		}
	};

	private ErrorBranchData raw;
	
	private ConfigurationErrorBranch(ErrorBranchData raw) {
        this.raw = raw;
	}

	public String getNext() {
		return raw.next;
	}

	/**
	 * List of ConfigurationError instances for this ErrorBranch
	 * @return List of ConfigurationError instances
	 */
	public List<ConfigurationError> getErrors() {
		return ListMapper.map(raw.errors, ConfigurationError.Transformer);
	}
}
