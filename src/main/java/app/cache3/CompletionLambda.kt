/*
 * Acts as the error callback that FetchCoroutine calls with a message. Each invocation makes two
 * calls to `SecP192K1Field$1`.endsWith, each with a string chosen by a key check plus two numeric
 * arguments.
 */
package app.cache3

import app.measurement.ConstantTable
import app.codec6.DecryptingIdSource
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

class CompletionLambda : suspend (String) -> Unit {
    override suspend fun invoke(input: String) {
        `SecP192K1Field$1`.endsWith().let { key ->
            `SecP192K1Field$1`.endsWith(if (key * 3 % key == 0) "" else DecryptingIdSource.decode(5, 8, ""), 6, 112)
        }
        `SecP192K1Field$1`.endsWith().let { key ->
            `SecP192K1Field$1`.endsWith(if (key * 3 % key == 0) "" else ConstantTable.decode(55, 12, ""), 4, 111)
        }
    }
}
