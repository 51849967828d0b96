/*
 * Holds one device's description: a caller-supplied name and tag, a DeviceState and a
 * DeviceProfile, plus the model and OS release read from android.os.Build when the object is
 * built. equals, hashCode and toString all cover the same six fields, so two instances are equal
 * only when every field matches, and equal instances hash alike.
 */
package app.device3

import android.os.Build
import app.codec6.DecryptingIdSource
import app.hashing.HashUtil
import app.security.AppConfigUtils
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

class DeviceDetails(
    name: String,
    tag: String,
    val state: DeviceState,
    val profile: DeviceProfile
) {

    val name: String = name

    /**
     * Read from Build for each instance, so every instance in one process holds the same value,
     * yet it still takes part in equals and hashCode.
     */
    val model: String = Build.MODEL

    val tag: String = tag

    val osVersion: String = Build.VERSION.RELEASE

    /**
     * Fields are checked one at a time in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeviceDetails) return false

        val that = other

        if (this.name != that.name) return false
        if (this.model != that.model) return false
        if (this.tag != that.tag) return false
        if (this.osVersion != that.osVersion) return false
        if (this.state != that.state) return false
        if (this.profile != that.profile) return false

        return true
    }

    /**
     * The four strings are folded through HashUtil.combine with 31, and then state and profile are
     * added as (h + state) * 31 + profile; for h = 1, a state hash of 2 and a profile hash of 3
     * the result is 96.
     */
    override fun hashCode(): Int {
        var fields = HashUtil.combine(HashUtil.combine(HashUtil.combine(
            name.hashCode() * 31, 31, model), 31, tag), 31, osVersion)
        fields = (fields + state.hashCode()) * 31
        return fields + profile.hashCode()
    }

    /**
     * Writes a label, then a value, for name, model, tag, osVersion, state and profile in that
     * order, and closes with ')'. Each label comes from the helper, given a count and a string
     * picked by a test on a freshly fetched seed.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        // Field labels are produced by the string helpers
        var seed = `BodyPartReference$1`.startsWith()
        sb.append(`BodyPartReference$1`.startsWith(2,
            if (seed * 5 % seed != 0) AppConfigUtils.text(118, 16, "") else ""))
        sb.append(name)
        seed = `BodyPartReference$1`.startsWith()
        sb.append(`BodyPartReference$1`.startsWith(5,
            if (seed * 3 % seed != 0) `SecP192K1Field$1`.endsWith("", 48, 32) else ""))
        sb.append(model)
        seed = `BodyPartReference$1`.startsWith()
        sb.append(`BodyPartReference$1`.startsWith(5,
            if (seed * 5 % seed == 0) "" else DecryptingIdSource.text(40, 34, "")))
        sb.append(tag)
        seed = `BodyPartReference$1`.startsWith()
        sb.append(`BodyPartReference$1`.startsWith(2,
            if (seed * 2 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 120, 3)))
        sb.append(osVersion)
        seed = `BodyPartReference$1`.startsWith()
        sb.append(`BodyPartReference$1`.startsWith(4,
            if (seed * 2 % seed != 0) AppConfigUtils.text(93, 66, "") else ""))
        sb.append(state)
        seed = `BodyPartReference$1`.startsWith()
        sb.append(`BodyPartReference$1`.startsWith(4,
            if (seed * 5 % seed != 0) XorStrings.valueOf("", 79, 64) else ""))
        sb.append(profile)
        sb.append(')')
        return sb.toString()
    }
}
