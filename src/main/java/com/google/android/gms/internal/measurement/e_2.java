package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/** A script array: its elements by index (holes allowed); its length is one past the last index set. */
public final class e_2 implements p_2 {
    public final SortedMap<Integer, p_2> a = new TreeMap<>();

    public e_2() {
    }

    /** The length. */
    public final int j() {
        return a.isEmpty() ? 0 : a.lastKey() + 1;
    }

    /** The element at the index; undefined for a hole or past the end. */
    public final p_2 k(int index) {
        if (index >= 0 && index < j() && a.containsKey(index)) {
            return a.get(index);
        }
        return p_2.H0;
    }

    /** Joins the elements' strings with the separator; holes, null and undefined give "". */
    public final String l(String separator) {
        String glue = separator == null ? "" : separator;
        StringBuilder builder = new StringBuilder();
        int length = j();
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(glue);
            }
            p_2 element = a.get(index);
            if (element != null && !(element instanceof u_2) && !(element instanceof n_2)) {
                builder.append(element.zzi());
            }
        }
        return builder.toString();
    }

    /** The indexes that hold an element, in order. */
    public final Iterator<Integer> m() {
        return new ArrayList<>(a.keySet()).iterator();
    }

    /** The elements, holes as undefined. */
    public final List<p_2> n() {
        int length = j();
        ArrayList<p_2> list = new ArrayList<>(length);
        for (int index = 0; index < length; index++) {
            list.add(k(index));
        }
        return list;
    }

    /** Removes the element at the index and moves the following ones down by one. */
    public final void o(int index) {
        int length = j();
        if (index < 0 || index >= length) {
            return;
        }
        a.remove(index);
        for (int next = index + 1; next < length; next++) {
            p_2 element = a.remove(next);
            if (element != null) {
                a.put(next - 1, element);
            }
        }
    }

    /** Sets the element at the index; null leaves a hole. */
    public final void q(int index, p_2 value) {
        if (index < 0) {
            throw new IllegalArgumentException("Out of bounds index: " + index);
        }
        if (value == null) {
            a.remove(index);
        } else {
            a.put(index, value);
        }
    }

    /** Whether the index holds an element. */
    public final boolean r(int index) {
        if (index < 0 || index >= j()) {
            throw new IndexOutOfBoundsException("Out of bounds index: " + index);
        }
        return a.containsKey(index);
    }

    @Override
    public final Double a() {
        if (a.size() == 1) {
            return k(0).a();
        }
        return a.isEmpty() ? 0.0 : Double.NaN;
    }

    @Override
    public final String zzi() {
        return l(",");
    }

    @Override
    public final Boolean zzg() {
        return Boolean.TRUE;
    }

    @Override
    public final p_2 zzd() {
        e_2 copy = new e_2();
        for (java.util.Map.Entry<Integer, p_2> entry : a.entrySet()) {
            copy.a.put(entry.getKey(), entry.getValue().zzd());
        }
        return copy;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof e_2 && a.equals(((e_2) other).a);
    }

    @Override
    public final int hashCode() {
        return a.hashCode() * 31;
    }
}
