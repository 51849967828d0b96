/*
 * Keeps a ConfigSource for each instance and, once per class load, computes a shared label string
 * through StringTable in the companion initializer.
 */
package app.download3

import A6.StringTable
import app.config9.ConfigSource
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class ConfigHolder(val source: ConfigSource) {

    companion object {
        val label: String

        init {
            val seed = StringTable.seed()
            label = StringTable.decode(78, 5, if (seed * 4 % seed != 0) `DVCSConstructionException$1`.toString(32, "") else "")
        }
    }
}
