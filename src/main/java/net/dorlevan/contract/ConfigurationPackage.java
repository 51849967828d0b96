package net.dorlevan.contract;

/**
 * Configuration package definition
 */
public class ConfigurationPackage {

	/**
	 * Package version
	 */
	private int version;

	/**
	 * Version build number
	 */
	private int release;

	/**
	 * Package build date
	 */
	private long date;

	/**
	 * Package index file hash
	 */
	private String indexHash;

	/**
	 * Package version
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * Version build number
	 */
	public int getRelease() {
		return release;
	}

	/**
	 * Package build date
	 */
	public long getDate() {
		return date;
	}

	/**
	 * Package index file hash
	 */
	public String getIndexHash() {
		return indexHash;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setRelease(int release) {
		this.release = release;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public void setIndexHash(String indexHash) {
		this.indexHash = indexHash;
	}

}
