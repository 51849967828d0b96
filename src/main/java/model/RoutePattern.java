/*
 * Holds a route as an ordered list of path segments plus an optional listener, and answers whether
 * a string matches the segment at a given position. Several checks compare segments or input
 * against fixed marker strings produced by decoding helpers, and an empty segment accepts any
 * input in matchesAt and matchesSegment, subject to their position rules. Equality and hashing
 * cover both the segments and the listener.
 */
package model;

import app.codec6.DecryptingIdSource;
import app.measurement.ConstantTable;
import app.measurement.StringDecoder;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RoutePattern {
    /**
     * Built once in the static initializer from a single decoded segment.
     */
    public static final RoutePattern ROOT;
    /**
     * From the varargs constructor this is a fixed-size Arrays.asList view, so add or remove
     * throws UnsupportedOperationException; the copy constructor gives a resizable ArrayList
     * instead.
     */
    public final List<String> segments;
    /**
     * Mutable and part of equals and hashCode, so setting it changes the pattern's hash.
     */
    public RouteListener handler;

    static {
        int startsWith = BodyPartReference$1.startsWith();
        ROOT = new RoutePattern(BodyPartReference$1.startsWith(5,
                startsWith * 4 % startsWith == 0 ? "" : XorStrings.valueOf("", 41, 118)));
    }

    public RoutePattern(String... strArr) {
        // The array is wrapped, not copied, so later writes to the caller's array show through
        // segments.
        this.segments = Arrays.asList(strArr);
    }

    public RoutePattern(RoutePattern routePattern) {
        // Copies the segment list into a new ArrayList but shares the listener with the source
        // pattern.
        this.segments = new ArrayList(routePattern.segments);
        this.handler = routePattern.handler;
    }

    public static boolean isSpecialName(String str) {
        int seed = DecryptingIdSource.randomInt();
        // Compares the input with a decoded marker; a null input gives false.
        return DecryptingIdSource.decryptString(2, 5, seed * 5 % seed != 0 ? HashSP800DRBG$1.split("", 102) : "").equals(str);
    }

    public final boolean endsWithSpecialSegment() {
        List<String> list = this.segments;
        // Reads index size - 1, so an empty segment list throws IndexOutOfBoundsException and a
        // null last segment throws NullPointerException.
        String last = list.get(list.size() - 1);
        int seed = DecryptingIdSource.randomInt();
        return last.equals(DecryptingIdSource.decryptString(116, 1,
                seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(3, "") : ""));
    }

    /**
     * True only when position i matches str and may end the route: the last segment, or the one
     * before a trailing marker. With segments [x, y], neither a marker, matchesAt(1, "y") is true,
     * while matchesAt(0, "x") is false unless y is the trailing marker checked by
     * endsWithSpecialSegment.
     */
    public final boolean matchesAt(int i, String str) {
        List<String> list = this.segments;
        if (i >= list.size()) {
            return false;
        }
        boolean isLast = i == list.size() - 1;
        String segment = list.get(i);
        int startsWith = BodyPartReference$1.startsWith();
        // A plain segment matches its own text or, when empty, any input; the position rule then
        // decides.
        if (!segment.equals(BodyPartReference$1.startsWith(1,
                startsWith * 3 % startsWith != 0 ? HashSP800DRBG$1.split("", 84) : ""))) {
            boolean matches = segment.equals(str) || segment.equals("");
            return (isLast || i == list.size() - 2 && endsWithSpecialSegment()) && matches;
        }
        // When segment i is the marker and the next segment equals str, the marker is skipped: the
        // match holds if that next segment is last, or second to last before a trailing marker.
        if (!isLast && list.get(i + 1).equals(str)) {
            return i == list.size() - 2 || i == list.size() - 3 && endsWithSpecialSegment();
        }
        // A marker in the last position accepts any input.
        if (isLast) {
            return true;
        }
        int next = i + 1;
        if (next < list.size() - 1) {
            return false;
        }
        return list.get(next).equals(str);
    }

    /**
     * Returns 1 when segment i is not the marker compared here, without comparing it to str; 2
     * when it is and the next segment equals str; otherwise 0, including when str is the special
     * name. Unless str is that name, an out-of-range i throws IndexOutOfBoundsException.
     */
    public final int matchCode(int i, String str) {
        if (!isSpecialName(str)) {
            List<String> list = this.segments;
            String segment = list.get(i);
            int split = HashSP800DRBG$1.split();
            if (!segment.equals(HashSP800DRBG$1.split(split * 4 % split == 0 ? ""
                    : DecryptingIdSource.decryptString(123, 65, ""), 4))) {
                return 1;
            }
            if (i != list.size() - 1 && list.get(i + 1).equals(str)) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Looser test with no end rule: the special name matches at any i, even past the end;
     * otherwise segment i must equal str, be the marker or be empty, and an i past the end gives
     * false.
     */
    public final boolean matchesSegment(int i, String str) {
        if (!isSpecialName(str)) {
            List<String> list = this.segments;
            if (i < list.size()) {
                if (list.get(i).equals(str)) {
                    return true;
                }
                String segment = list.get(i);
                int toString2 = DVCSConstructionException$1.toString_2();
                if (segment.equals(DVCSConstructionException$1.toString(4,
                        toString2 * 4 % toString2 == 0 ? "" : ConstantTable.resolve(47, 52, "")))
                        || list.get(i).equals("")) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RoutePattern routePattern = (RoutePattern) obj;
        // Compares segments in order and listeners by equals, with two null listeners counting as
        // equal; a pattern made by the copy constructor equals its source until either one
        // changes.
        if (!this.segments.equals(routePattern.segments)) {
            return false;
        }
        RouteListener routeListener = this.handler;
        RouteListener routeListener2 = routePattern.handler;
        if (routeListener != null) {
            return routeListener.equals(routeListener2);
        }
        return routeListener2 == null;
    }

    public final boolean matchesEnd(int i, String str) {
        int lastIndexOf = SignerLocation$1.lastIndexOf();
        // Input equal to this decoded marker passes at any position.
        if (SignerLocation$1.lastIndexOf(lastIndexOf * 2 % lastIndexOf != 0
                ? BodyPartReference$1.startsWith(72, "")
                : "", 3).equals(str)) {
            return true;
        }
        List<String> list = this.segments;
        // Positions before the last always pass; from the last on, segment i must be a second
        // marker, and an i beyond the last index throws IndexOutOfBoundsException.
        if (i >= list.size() - 1) {
            String segment = list.get(i);
            int lastIndexOf2 = SignerLocation$1.lastIndexOf();
            if (!segment.equals(SignerLocation$1.lastIndexOf(lastIndexOf2 * 2 % lastIndexOf2 != 0
                    ? StringDecoder.decode(110, 108, "") : "", 4))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the segments hash plus the listener hash (0 when absent), consistent with
        // equals.
        int hashCode = this.segments.hashCode() * 31;
        RouteListener routeListener = this.handler;
        return hashCode + (routeListener != null ? routeListener.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.seed();
        // Text is a decoded prefix, the segment list, a decoded separator and whether a listener
        // is set, closed with '}'.
        builder.append(StringDecoder.decode(34, 2,
                seed * 5 % seed != 0 ? DecryptingIdSource.decryptString(4, 102, "") : "")).append(this.segments);
        int seed2 = StringDecoder.seed();
        return builder.append(StringDecoder.decode(5, 4, seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decode(15, 90, "")))
                .append(this.handler != null).append('}').toString();
    }
}
