/*
 * Holds one tracking event's name, path and parameter map with value equality; toString renders
 * all three fields and ends with a parenthesis.
 */
package app.net2

import A6.c_2
import E2.X_2
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class EventPayload(
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val params: HashMap<String, String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventPayload) return false
        return name == other.name &&
                path == other.path &&
                params == other.params
    }

    /**
     * Mixes the field hashes with 31, matching the fields equals compares; since params is a
     * mutable HashMap, changing its entries changes the hash of an instance already used as a key.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    /**
     * Each field follows a label computed at run time, and params is appended through the map's
     * own toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val nameSeed = `BodyPartReference$1`.startsWith()
        builder.append(
            `BodyPartReference$1`.startsWith(
                1,
                if (nameSeed * 3 % nameSeed != 0) `HashSP800DRBG$1`.split("", 23) else ""
            )
        ).append(name)
        val pathSeed = `BodyPartReference$1`.startsWith()
        builder.append(
            `BodyPartReference$1`.startsWith(
                5,
                if (pathSeed * 3 % pathSeed != 0) c_2.b(57, 41, "") else ""
            )
        ).append(path)
        val paramsSeed = `BodyPartReference$1`.startsWith()
        builder.append(
            `BodyPartReference$1`.startsWith(
                1,
                if (paramsSeed * 3 % paramsSeed != 0) X_2.i(126, 45, "") else ""
            )
        ).append(params).append(')')
        return builder.toString()
    }
}
