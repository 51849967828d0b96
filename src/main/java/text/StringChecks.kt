package text

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

object StringChecks {
    /** True when [value] is set and not empty. */
    @OptIn(ExperimentalContracts::class)
    @JvmStatic
    fun hasValue(value: String?): Boolean {
        contract { returns(true) implies (value != null) }
        return !value.isNullOrEmpty()
    }
}
