package com.zenratro.logger

import android.os.Bundle

/**
 * Defines an abstract logger, shared among the different implemented loggers so that it is only necessary to implement
 * a single method to support the different log methods of this library.
 */
abstract class AbstractLogger : Logger {

    /**
     * Determines whether the loggers are working
     */
    @Volatile
    var isSessionStarted = false

    /**
     * Lock
     */
    val lock = Any()

    /**
     * The Bundle is dropped here and only tag and message go on. A logger that needs params must
     * override this overload.
     */
    override fun log(tag: String, message: String, params: Bundle) {
        log(tag, message)
    }

    override fun log(tag: String, message: String, vararg args: Any?) {
        // String.format uses the default locale and throws if the placeholders do not match args.
        log(tag, String.format(message, *args))
    }

    override fun log(tag: String, message: String, params: Bundle, vararg args: Any?) {
        log(tag, String.format(message, *args), params)
    }

    /**
     * The logged tag is the enum constant name, so renaming a constant changes the string every
     * logger records under it.
     */
    override fun log(tag: Logger.Tag, message: String) {
        log(tag.name, message)
    }

    override fun log(tag: Logger.Tag, message: String, vararg args: Any?) {
        log(tag.name, message, *args)
    }

    override fun log(tag: Logger.Tag, message: String, params: Bundle) {
        log(tag.name, message, params)
    }

    override fun log(tag: Logger.Tag, message: String, params: Bundle, vararg args: Any?) {
        log(tag.name, message, params, *args)
    }
}
