package app.entries.model;

/**
 * An entry of {@link app.entries.EntryCache}: a stored value with three flags (stored as the 1, 2 and 4 bits of a
 * record's flag digit: flagBit0, flagBit1, flagBit2 = active).
 */
public final class CacheEntry extends BaseEntry {
    public String value;
    public boolean flagBit0;
    public boolean flagBit1;
    public boolean flagBit2;

    public CacheEntry() {
        super(0);
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setFlagBit0(boolean flagBit0) {
        this.flagBit0 = flagBit0;
    }

    public void setFlagBit1(boolean flagBit1) {
        this.flagBit1 = flagBit1;
    }

    public void setActive(boolean active) {
        this.flagBit2 = active;
    }
}
