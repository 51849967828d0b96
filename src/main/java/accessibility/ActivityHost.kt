/*
 * Wraps an optional Activity in one of two host variants, one holding a BaseScreenActivity that
 * may be null and one holding a non-null MainActivity. Each variant's toString appends its
 * activity and a closing parenthesis to a prefix returned by a helper call.
 */
package accessibility

import android.app.Activity
import app.codec6.DecryptingIdSource
import app.ui5.BaseScreenActivity
import app.ui5.MainActivity
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

sealed class ActivityHost(activity: Activity?) {

    /**
     * Each subclass narrows this to its own activity type, while base-typed callers see an
     * Activity or null.
     */
    abstract val activity: Activity?

    data class SimpleActivityHost(override val activity: BaseScreenActivity?) : ActivityHost(activity) {

        override fun toString(): String{val seed = DecryptingIdSource.randomInt()
            return DecryptingIdSource.decode(62, 1, if (seed * 5 % seed != 0) XorStrings.valueOf("", 52, 35) else "") + activity + ')' }
    }

    data class CheckedActivityHost(override val activity: MainActivity) : ActivityHost(activity) {

        override fun toString(): String{val seed = `SignerLocation$1`.lastIndexOf()
            return `SignerLocation$1`.lastIndexOf(if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 24), 5) + activity + ')' }
    }
}
