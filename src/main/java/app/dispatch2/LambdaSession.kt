/*
 * Holds a script name, its config source and result listener, plus a DbUtils built with 2.
 */
package app.dispatch2

import app.bridge3.ResultListener
import app.config3.LambdaProvider
import app.config9.ConfigSource
import app.measurement.DbUtils

class LambdaSession(
    val scriptName: String,
    val context: ConfigSource,
    val lambda: ResultListener
) : LambdaProvider {
    val queue = DbUtils(2)
}
