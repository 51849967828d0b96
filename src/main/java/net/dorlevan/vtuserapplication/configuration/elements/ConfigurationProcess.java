/*
 * Wraps a ProcessData as a process with an id, an error target and steps. It keeps its own copy of
 * the next target so that the copy can be overridden without changing the raw data.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.messaging3.ProcessData;
import app.messaging3.ProcessStepData;

import functions.Mapper;

import collections.ListMapper;

import java.util.List;

public class ConfigurationProcess {

	// Mapper definition
	public static Mapper<ProcessData, ConfigurationProcess> Transformer = new Mapper<ProcessData, ConfigurationProcess>() {
		@Override
        public ConfigurationProcess apply(ProcessData input) {
			return new ConfigurationProcess(input);
		}
	};
	
	private ProcessData raw;
	private String next;
	
	public ConfigurationProcess(ProcessData raw) {
		this.raw = raw;
		// Next is copied once here. setNext then changes only this wrapper, and getNext returns
		// the override.
		this.next = raw.next;
	}
	
	public String getProcessId() {
		return this.raw.processId;
	}

	public void setNext(String next) {
		this.next = next;
	}
	
	public String getNext() { return this.next; }

	public String getOnerrornext() {
		return raw.onErrorNext;
	}
	
	public ConfigurationProcessStep getStepById(int id) {
		// A linear scan in which the first step whose id equals the argument wins. A null result
		// means no step matched, and each hit builds a new step wrapper.
		for (ProcessStepData step: raw.steps) {
			if (id == step.id) return ConfigurationProcessStep.Transformer.apply(step);
		}
		return null;
	}

	/**
	 * Gets all steps for this process
	 * @return List of ConfigurationProcessStep elements
	 */
	public List<ConfigurationProcessStep> getSteps() {
		// Builds new step wrappers on every call, so the returned list is not shared between
		// calls.
		return ListMapper.map(raw.steps, ConfigurationProcessStep.Transformer);
	}
}
