package app.cache;

/** A register value as a step saves it (see AppContext.cacheStore): its number, its value and how it is kept. */
public final class CacheEntry {
    public int id;
    public String value;
    public boolean encrypted;
    public boolean hidden;
    public boolean persistent;

    public void setValue(String value) {
        this.value = value;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }
}
