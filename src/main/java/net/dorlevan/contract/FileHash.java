/*
 * Holds one hash string, which can be read but has no setter here.
 */
package net.dorlevan.contract;

public class FileHash {

	private String hash;

	public String getHash() {
		return hash;
	}
}
