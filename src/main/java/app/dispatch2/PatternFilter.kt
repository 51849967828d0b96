/*
 * Keeps a data source and a regex compiled once per instance from a derived string.
 */
package app.dispatch2

import app.persistence.ConfigSource as DataSource
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

class PatternFilter(val scope: DataSource) {
    val pattern = `SecP192K1Field$1`.endsWith("", 2, 42).toRegex()
}
