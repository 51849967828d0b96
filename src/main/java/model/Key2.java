/*
 * Immutable key whose hash covers only label, separator and tag; equals is inherited from Object,
 * so keys with equal hashes are still distinct.
 */
package model;

import app.hashing.HashUtil;

import java.util.ArrayList;

public final class Key2 {
    public final ArrayList items;
    public final String label;
    public final char separator;
    public final String tag;
    public final double weight;

    public Key2(ArrayList items, char separator, double weight, String tag, String label) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.tag = tag;
        this.label = label;
    }

    public static int hash(String label, char separator, String tag) {
        // The separator's char code times 31 goes into the combine helper with the label; a null
        // tag throws NullPointerException.
        return HashUtil.combine(separator * 31, 31, label) + tag.hashCode();
    }

    @Override
    public final int hashCode() {
        return Key2.hash(this.label, this.separator, this.tag);
    }
}
