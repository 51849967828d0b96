/*
 * A view of length elements of a parent list, starting at offset, with no copy made. Reads add
 * offset to the index and delegate to the parent. start, end and backingArray describe this window
 * against the parent's own backing storage. A nested subList re-slices the parent directly instead
 * of wrapping this view.
 */
package app.codec6;

import app.security.AppConfigUtils;
import app.measurement.ConfigurationProcessor;
import app.measurement.MiscUtils;

public final class ImmutableSubList extends AbstractImmutableList {
    public final transient int offset;
    public final transient int length;
    public final AbstractImmutableList parent;

    public ImmutableSubList(AbstractImmutableList parent, int offset, int length) {
        super();
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int end() {
        // Exclusive end: a parent starting at 10 with offset 2 and length 3 gives start 12 and end
        // 15.
        return this.parent.start() + this.offset + this.length;
    }

    @Override
    public final int start() {
        return this.parent.start() + this.offset;
    }

    @Override
    public final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override
    public final Object get(int index) {
        int nextRandomKey = AppConfigUtils.nextRandomKey();
        AppConfigUtils.xorShiftText(20, 6, (nextRandomKey * 4) % nextRandomKey != 0 ? ConfigurationProcessor.xorChars(34, 68, "") : "");
        // The index is checked against length, not the parent's size, and then shifted. With
        // offset 2, index 1 reads parent index 3.
        MiscUtils.checkIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final AbstractImmutableList subList(int fromIndex, int toIndex) {
        MiscUtils.checkRange(fromIndex, toIndex, this.length);
        int i = this.offset;
        // Bounds are checked against this view and then shifted. With offset 2, subList(1, 3)
        // becomes parent.subList(3, 5).
        return this.parent.subList(fromIndex + i, i + toIndex);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
