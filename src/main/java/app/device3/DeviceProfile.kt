/*
 * Describes a device profile: a caller-given key, locale, region, origin and entries list, plus
 * the manufacturer taken from Build at construction. equals, hashCode and toString each use the
 * same six fields, which keeps them consistent with one another.
 */
package app.device3

import android.os.Build
import app.hashing.HashUtil
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class DeviceProfile(
    key: String,
    locale: String,
    region: String,
    origin: Origin,
    entries: ArrayList<*>
) {

    val key: String = key

    val locale: String = locale

    val region: String = region

    val manufacturer: String = Build.MANUFACTURER

    val origin: Origin = origin

    /**
     * The list passed in is stored as is, so later changes the caller makes to it also change this
     * profile's equality and hash.
     */
    val entries: ArrayList<*> = entries

    /**
     * Compares fields in declaration order and stops at the first mismatch. entries uses ArrayList
     * equality, so two lists match when they hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            if (!(other is DeviceProfile))
                false
            else {
                val that = other
                if (this.key != that.key)
                    false
                else if (this.locale != that.locale)
                    false
                else if (this.region != that.region)
                    false
                else if (this.manufacturer != that.manufacturer)
                    false
                else if (this.origin != that.origin)
                    false
                else if (this.entries != that.entries)
                    false
                else
                    true
            }
        }
    }

    /**
     * The four strings go through HashUtil.combine with 31, and then origin and entries are added
     * as (h + origin) * 31 + entries; with h = 2, an origin hash of 1 and an entries hash of 5,
     * the result is 98.
     */
    override fun hashCode(): Int {
        var fields =
            HashUtil.combine(HashUtil.combine(HashUtil.combine(
                key.hashCode() * 31, 31, locale), 31, region), 31, manufacturer)
        fields = (fields + origin.hashCode()) * 31
        return fields + entries.hashCode()
    }

    /**
     * Produces label and value pairs for key, locale, region, manufacturer, origin and entries,
     * followed by ')'. Each label comes from the helper, which takes a string chosen by a seed
     * test and a count.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        // Field labels are produced by the string helpers
        var seed = `SignerLocation$1`.lastIndexOf()
        sb.append(`SignerLocation$1`.lastIndexOf(
            if (seed * 4 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 19), 3))
        sb.append(key)
        seed = `SignerLocation$1`.lastIndexOf()
        sb.append(`SignerLocation$1`.lastIndexOf(
            if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.toString(77, ""), 3))
        sb.append(locale)
        seed = `SignerLocation$1`.lastIndexOf()
        sb.append(`SignerLocation$1`.lastIndexOf(
            if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.toString(65, ""), 4))
        sb.append(region)
        seed = `SignerLocation$1`.lastIndexOf()
        sb.append(`SignerLocation$1`.lastIndexOf(
            if (seed * 5 % seed != 0) `SecP192K1Field$1`.endsWith("", 103, 9) else "", 2))
        sb.append(manufacturer)
        seed = `SignerLocation$1`.lastIndexOf()
        sb.append(`SignerLocation$1`.lastIndexOf(
            if (seed * 2 % seed != 0) `DVCSConstructionException$1`.toString(114, "") else "", 4))
        sb.append(origin)
        seed = `SignerLocation$1`.lastIndexOf()
        sb.append(`SignerLocation$1`.lastIndexOf(
            if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.toString(22, ""), 4))
        sb.append(entries)
        sb.append(')')
        return sb.toString()
    }
}
