/*
 * Keeps an optional ErrorCode and reads its ImageLogger from AppComponents.instance at
 * construction, so that instance must exist first.
 */
package app.session

import app.config9.AppComponents
import app.config9.ErrorCode
import app.session3.ImageLogger

class SessionConfig(val repository: ErrorCode?) {

    val scheduler: ImageLogger

    init {
        val appComp = AppComponents.instance
        this.scheduler = appComp.imageLogger
    }

    val tag: String = ""
}
