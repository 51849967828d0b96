/*
 * Extends the package description with a list of checkout packages, which is stored and returned
 * as the same reference.
 */
package net.dorlevan.contract;

import java.util.List;

public class ConfigurationFileInfo extends ConfigurationPackage {

	private List<ConfigurationPackage> checkouts;

	public List<ConfigurationPackage> getCheckouts() {
		return this.checkouts;
	}

	public void setCheckouts(List<ConfigurationPackage> checkouts) {
		this.checkouts = checkouts;
	}
}
