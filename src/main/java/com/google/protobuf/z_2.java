/*
 * A growable list of primitive ints that exposes the List API through boxed Integer values.
 * Elements live in the first c slots of array b, and any slots past c are spare capacity. Each
 * mutating method calls the inherited a() first, then shifts or grows the array, updates c and
 * usually increments modCount. addAll has a fast path for another z_2 that copies the raw array. u
 * returns a separate copy with a chosen capacity.
 */
package com.google.protobuf;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.security.AppConfigUtils;
import app.measurement.ConfigurationProcessor;
import numeric.Arithmetic;

public final class z_2
extends c_2
implements A_2.g_2, RandomAccess, b0_2 {
    // shared immutable empty instance
    public static final z_2 d = new z_2(new int[0], 0);
    /**
     * Backing storage: only indices 0 to c-1 hold elements; later slots are leftovers or spare
     * room.
     */
    public int[] b;
    /**
     * Number of elements in use. The constructor does not check it against b.length, but the
     * methods below keep it at most b.length.
     */
    public int c;

    static {
        // Runs once at class load and clears the inherited flag a only on d. d is a public static
        // object shared by every caller.
        d.a = false;
    }

    public z_2() {
        // Starts with room for 10 ints and no elements.
        this(new int[10], 0);
    }

    /**
     * Keeps the given array itself rather than a copy, so the caller should stop writing to it.
     */
    public z_2(int[] array, int size) {
        this.b = array;
        this.c = size;
    }

    /**
     * Valid indices are 0 to c-1, so with c=3 an index of 3 or -1 throws. get, set and remove(int)
     * rely on this check.
     */
    public final void e(int index) {
        if (index < 0 || index >= this.c) {
            throw new IndexOutOfBoundsException(this.g(index));
        }
    }

    // builds the message for an index outside the list
    public final String g(int index) {
        // Builds the message by appending the bad index and then the current size, each after a
        // text piece returned by the SignerLocation$1 helper calls.
        int size = this.c;
        StringBuilder stringBuilder = new StringBuilder(35);
        int seed = SignerLocation$1.lastIndexOf();
        StringBuilder withIndex = stringBuilder.append(SignerLocation$1.lastIndexOf(seed * 3 % seed == 0
                ? ""
                : ConfigurationProcessor.xorChars(24, 63, ""),
                3)).append(index);
        int seed2 = SignerLocation$1.lastIndexOf();
        return withIndex.append(SignerLocation$1.lastIndexOf(seed2 * 5 % seed2 != 0
                ? DVCSConstructionException$1.toString(26, "") : "", 4))
                .append(size).toString();
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing happens before a(), so a null or non-Integer element throws before the list is
        // checked or changed.
        int value = (Integer) element;
        this.a();
        // Unlike e, this accepts index == c, which appends at the end. With c=3, index 3 is
        // allowed and index 4 falls through to the throw.
        if (index >= 0) {
            int size = this.c;
            if (index <= size) {
                int[] array = this.b;
                if (size < array.length) {
                    // There is spare room, so the tail shifts right by one. For index=1 and c=3,
                    // elements 1..2 move to 2..3.
                    System.arraycopy(array, index, array, index + 1, size - index);
                } else {
                    // grow the backing array
                    int[] grown = new int[Arithmetic.scaleOffset(size, 3, 2, 1)];
                    System.arraycopy(array, 0, grown, 0, index);
                    System.arraycopy(this.b, index, grown, index + 1, this.c - index);
                    this.b = grown;
                }
                this.b[index] = value;
                ++this.c;
                // Bumped so that iterators checking modCount detect the structural change.
                ++this.modCount;
                return;
            }
        }
        throw new IndexOutOfBoundsException(this.g(index));
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.a();
        Charset charset = A_2.a;
        // Throws NullPointerException for a null collection before any work is done.
        collection.getClass();
        if (!(collection instanceof z_2)) {
            return super.addAll(collection);
        }
        z_2 other = (z_2) collection;
        int otherSize = other.c;
        // Adding an empty list changes nothing, including modCount, and reports false.
        if (otherSize == 0) {
            return false;
        }
        int size = this.c;
        // Guards against int overflow. For example, size = Integer.MAX_VALUE - 1 plus 2 more
        // elements throws instead of wrapping to a negative size.
        if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = size + otherSize;
        int[] array = this.b;
        if (newSize > array.length) {
            // Grows to exactly newSize, leaving no spare capacity.
            this.b = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.b, 0, this.b, this.c, other.c);
        this.c = newSize;
        ++this.modCount;
        return true;
    }

    /**
     * Appends to the end. Unlike add(int, Object), this method does not change modCount.
     */
    public final void d(int value) {
        this.a();
        int size = this.c;
        int[] array = this.b;
        if (size == array.length) {
            int[] grown = new int[Arithmetic.scaleOffset(size, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, size);
            this.b = grown;
        }
        this.b[this.c++] = value;
    }

    @Override
    public final boolean contains(Object object) {
        return this.indexOf(object) != -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof z_2)) {
            return super.equals(object);
        }
        z_2 other = (z_2) object;
        // Only the first c slots are compared, so spare capacity never affects equality.
        if (this.c != other.c) {
            return false;
        }
        int[] otherArray = other.b;
        for (int i = 0; i < this.c; ++i) {
            if (this.b[i] != otherArray[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        this.e(index);
        return this.b[index];
    }

    @Override
    public final int hashCode() {
        // Gives the same result as List.hashCode over the boxed values, because an Integer's hash
        // is its value. For [1,2]: 1*31+1=32, then 32*31+2=994.
        int result = 1;
        for (int i = 0; i < this.c; ++i) {
            result = result * 31 + this.b[i];
        }
        return result;
    }

    @Override
    public final int indexOf(Object object) {
        // Null and non-Integer arguments return -1, so contains is false for them.
        if (!(object instanceof Integer)) {
            return -1;
        }
        int value = (Integer) object;
        int size = this.c;
        for (int i = 0; i < size; ++i) {
            if (this.b[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        this.a();
        this.e(index);
        int[] array = this.b;
        int removed = array[index];
        int size = this.c;
        // Removing the last element needs no shift. With c=4 and index 3 only c changes.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        --this.c;
        ++this.modCount;
        return removed;
    }

    @Override
    public final boolean remove(Object object) {
        this.a();
        for (int i = 0; i < this.c; ++i) {
            // Calls equals on the argument, so a null argument throws. Only an Integer matches,
            // and only the first match is removed.
            if (object.equals(this.b[i])) {
                int[] array = this.b;
                System.arraycopy(array, i + 1, array, i, this.c - i - 1);
                --this.c;
                ++this.modCount;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.a();
        // Only a reversed range is rejected here. A toIndex past c makes the arraycopy length
        // negative, so System.arraycopy throws instead.
        if (toIndex < fromIndex) {
            int seed;
            throw new IndexOutOfBoundsException(HashSP800DRBG$1.split((seed = HashSP800DRBG$1.split()) * 3 % seed == 0
                    ? "" : AppConfigUtils.xorShiftText(104, 66, ""), 3));
        }
        int[] array = this.b;
        // With c=5, fromIndex=1 and toIndex=3, elements 3..4 move to 1..2 and c becomes 3.
        System.arraycopy(array, toIndex, array, fromIndex, this.c - toIndex);
        this.c -= toIndex - fromIndex;
        ++this.modCount;
    }

    @Override
    public final Object set(int index, Object element) {
        int value = (Integer) element;
        this.a();
        this.e(index);
        int[] array = this.b;
        int previous = array[index];
        array[index] = value;
        return previous;
    }

    @Override
    public final int size() {
        return this.c;
    }

    /**
     * Returns a separate list holding the same elements in an array of length capacity, with extra
     * slots zero-filled. With c=5, a capacity of 3 is rejected.
     */
    @Override
    public final A_2.i_2 u(int capacity) {
        if (capacity < this.c) {
            throw new IllegalArgumentException();
        }
        return new z_2(Arrays.copyOf(this.b, capacity), this.c);
    }

    @Override
    public final boolean add(Object element) {
        // Appends through d and always reports true.
        this.d((Integer) element);
        return true;
    }
}
