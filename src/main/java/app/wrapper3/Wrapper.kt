package app.wrapper3

import app.payload.WrappedPayload
import app.security.AppConfigUtils
import org.spongycastle.dvcs.`DVCSConstructionException$1`

sealed class Wrapper<T> {

    class Wrapped<T>(@JvmField val value: WrappedPayload?) : Wrapper<T>() {

        override fun toString(): String {
            val key = AppConfigUtils.key()
            return AppConfigUtils.decode(98, 4, when {
                key * 2 % key != 0 -> `DVCSConstructionException$1`.toString(88, "")
                else -> ""
            }) + value + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Wrapped<*>) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }
    }
}
