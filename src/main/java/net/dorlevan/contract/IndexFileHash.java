/*
 * Holds file hashes plus database and delta strings. hasDatabase reports whether database is
 * non-null.
 */
package net.dorlevan.contract;

import java.util.List;

public class IndexFileHash {
	private List<FileHash> files;
	private String database;
	private String delta;

	public String getDatabase() {
		return database;
	}

	public List<FileHash> getFiles() {
		return files;
	}

	public boolean hasDatabase() {
		return database != null;
	}
}
