/*
 * Sealed set of outcomes: success with a Payload, failure with a Throwable, or empty, where both
 * data cases build toString from a looked-up prefix.
 */
package state

import app.codec6.DecryptingIdSource
import measurement.ConstantTable
import org.spongycastle.asn1.cmc.`BodyPartReference$1`

sealed class UiState {
    data class Success(
        val data: Payload
    ) : UiState() {
        /**
         * This replaces the data-class default, so the prefix comes from a lookup rather than from
         * field names.
         */
        override fun toString(): String {
            val seed = DecryptingIdSource.seed()
            return StringBuilder()
                .append(DecryptingIdSource.lookup(95, 2, if (seed * 5 % seed != 0) ConstantTable.lookup(36, 13, "") else ""))
                .append(data)
                .append(')')
                .toString()
        }
    }

    data class Failure(val throwable: Throwable) : UiState() {
        override fun toString(): String {
            val seed = ConstantTable.seed()
            return StringBuilder()
                .append(ConstantTable.lookup(3, 75, if (seed * 4 % seed == 0) "" else `BodyPartReference$1`.startsWith(1, "")))
                .append(throwable)
                .append(')')
                .toString()
        }
    }

    /**
     * Being an object, every empty state is the same instance.
     */
    object Empty : UiState()
}
