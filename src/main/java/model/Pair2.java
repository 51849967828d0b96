/*
 * Mutable pair of two nullable strings compared by value, with a matching hash and a readable text
 * form.
 */
package model;

import app.measurement.StringDecoder;

import app.codec6.DecryptingIdSource;

public final class Pair2<T> {
    public String first;
    public String second;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        Object otherFirst = pair.first;
        String str = this.first;
        // Two nulls count as equal; otherwise the other pair's value decides, and a mismatch on
        // first ends the check before second is read.
        if (otherFirst != str && (otherFirst == null || !otherFirst.equals(str))) {
            return false;
        }
        Object otherSecond = pair.second;
        String str2 = this.second;
        if (otherSecond == str2 || (otherSecond != null && otherSecond.equals(str2))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.first;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.second;
        // XOR of the two hashes with null counting as 0; a pair with equal halves, such as ("a",
        // "a"), always hashes to 0.
        return hashCode ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int seed = StringDecoder.seed();
        // Null fields print as "null" through string concatenation.
        return StringDecoder.decode(105, 3, seed * 3 % seed == 0 ? "" : DecryptingIdSource.decryptString(79, 92, "")) + this.first + " " + this.second + "";
    }
}
