package com.zenratro.logger

import android.content.Context
import android.os.Bundle
import java.lang.reflect.Constructor
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor

/**
 * Entry point of the logging system. It keeps the added loggers and forwards every call to each of them.
 *
 * You can create your own logging system by implementing [Logger] or providing a [LoggerFactory].
 */
class VDLogger {

    /**
     * This state is shared by the whole process. Every caller adds to and logs through the same
     * set, and the set lives until endSession clears it.
     */
    companion object {

        /**
         * List with all the loggers added
         */
        private val loggers = ConcurrentLoggerList()

        /**
         * Property that returns the number of loggers added
         *
         * @return Number of loggers
         */
        @JvmStatic
        val numberOfLoggers: Int
            get() {
                // ConcurrentSkipListSet counts its size by walking the set. The result can be
                // stale while loggers are added or removed concurrently.
                return loggers.size
            }

        /**
         * Method to add an implementation of [Logger].
         *
         * @param logger: [Logger] to be added to the logging system.
         */
        @JvmStatic
        fun addLogger(logger: Logger) {
            // Add the provided logger
            loggers.add(logger)
        }

        /**
         * Method to add the logger created by a [LoggerFactory].
         *
         * @param loggerFactory: [LoggerFactory] that creates the logger to be added to the logging system.
         */
        @JvmStatic
        fun addLogger(loggerFactory: LoggerFactory) {
            val logger = loggerFactory.create()
            loggers.add(logger)
        }

        /**
         * Method to implement a LoggerFactory. You need to pass the class that will be used as the main logger.
         *
         * @param loggerFactoryClass: [T] that will be used to instantiate the logger
         * to be added to the logging system.
         *
         * @throws VDLoggerException: If the class does not have an empty constructor
         */
        @Throws(VDLoggerException::class)
        @JvmStatic
        fun <T: LoggerFactory> addLogger(loggerFactoryClass: Class<T>) {
            // Only NoSuchMethodException is converted. getConstructor finds public constructors
            // only. Errors thrown by newInstance or by the constructor itself propagate as they
            // are.
            try {
                // Find the constructor without parameters
                val constructor: Constructor<T> = loggerFactoryClass.getConstructor()

                // Create a instance of T
                val loggerFactory = constructor.newInstance()

                // Add the instantiated logger
                addLogger(loggerFactory)
            } catch (e: NoSuchMethodException) {
                // The original exception is not attached as the cause.
                throw VDLoggerException("No empty constructor found")
            }
        }

        /**
         * Method to implement a LoggerFactory. You need to pass the class that will be used as the main logger.
         *
         * @param loggerFactoryClass: [T] that will be used to instantiate the logger
         * to be added to the logging system.
         *
         * @throws VDLoggerException: If the class does not have an empty primary constructor
         */
        @Throws(VDLoggerException::class)
        @JvmStatic
        fun <T: LoggerFactory> addLogger(loggerFactoryClass: KClass<T>) {
            val mainConstructor = loggerFactoryClass.primaryConstructor
                ?: throw VDLoggerException("The logger factory has no primary constructor")

            // A constructor whose parameters all have defaults is still rejected, because the
            // check counts declared parameters, not required ones.
            if (mainConstructor.parameters.isNotEmpty()) {
                throw VDLoggerException("No empty constructor found")
            } else {
                // call() passes no arguments. Anything the constructor throws propagates
                // unwrapped.
                val loggerFactory: T = mainConstructor.call()
                // Add the instantiated logger
                addLogger(loggerFactory)
            }
        }

        /**
         * Method to implement a LoggerFactory. You need to pass the class name that will be used as the main logger.
         *
         * @param loggerFactoryClassName: [String] that can instantiate the logger to be added to the logging system.
         *
         * @throws VDLoggerException: If the class does not exist or does not implement [LoggerFactory]
         */
        @Throws(VDLoggerException::class)
        @JvmStatic
        fun addLogger(loggerFactoryClassName: String) {
            // Only ClassNotFoundException is converted here. Class.forName also initializes the
            // class, so its static initializers run before the interface check.
            try {
                // Find the class with the String
                val loggerFactoryClass = Class.forName(loggerFactoryClassName)

                // Check if that class implements the [LoggerFactory] interface
                val implementedInterfaces = loggerFactoryClass.interfaces
                // getInterfaces lists only interfaces the class declares directly. A class that
                // inherits LoggerFactory from a superclass or a sub-interface is accepted too.
                if (!implementedInterfaces.contains(LoggerFactory::class.java) &&
                    !LoggerFactory::class.java.isAssignableFrom(loggerFactoryClass))
                    throw VDLoggerException("The class name provided does not implement the LoggerFactory interface")

                // Add the class
                addLogger(loggerFactoryClass as Class<LoggerFactory>)
            } catch (e: ClassNotFoundException) {
                throw VDLoggerException("The class was not found.")
            }
        }

        /**
         * Method to end the logger session.
         *
         * @param isSuccessful true if the SDK completed successful, false otherwise.
         */
        @JvmStatic
        fun endSession(isSuccessful: Boolean) {
            // Iteration is weakly consistent, so changes made while it runs raise no
            // ConcurrentModificationException. An exception from one logger's endSession stops the
            // loop, and later loggers are neither ended nor cleared.
            for (logger in loggers) {
                // End the session with every logger
                logger.endSession(isSuccessful)
            }
            // Clearing removes every logger, so loggers must be added again before the next
            // startSession. A logger added between the loop and this line is removed without
            // endSession.
            loggers.clear()
        }

        /**
         * Method to log without params.
         *
         * @param tag     A string identifier to categorize that message. This parameter can not be null.
         * @param message A message to log. This parameter can not be null.
         */
        @JvmStatic
        fun log(tag: String, message: String) {
            // With no loggers added, this does nothing. An exception from one logger skips the
            // loggers after it.
            for (logger in loggers) {
                logger.log(tag, message)
            }
        }

        /**
         * Method to log, allowing to provide arguments.
         *
         * @param tag     An string identifier to categorize that message. This parameter can not be null.
         * @param message A message to log. This parameter can not be null.
         * @param args    List of arguments provided to replace the string's placeholders. This parameter can not be null.
         */
        @JvmStatic
        fun log(tag: String, message: String, vararg args: Any?) {
            for (logger in loggers) {
                // Formatting happens inside each logger. A bad format string therefore throws at
                // the first logger and the rest receive nothing.
                logger.log(tag, message, *args)
            }
        }

        /**
         * Method to log, allowing to provide a Bundle with that message.
         *
         * @param tag     An string identifier to categorize that message. This parameter can not be null.
         * @param message A message to log. This parameter can not be null.
         * @param params  The data to be saved as parameters. This parameter can not be null.
         */
        @JvmStatic
        fun log(tag: String, message: String, params: Bundle) {
            for (logger in loggers) {
                logger.log(tag, message, params)
            }
        }

        /**
         * Method to log, allowing to provide a Bundle with that message and arguments.
         *
         * @param tag     An string identifier to categorize that message. This parameter can not be null.
         * @param message A message to log. This parameter can not be null.
         * @param params  The data to be saved as parameters. This parameter can not be null.
         * @param args    List of arguments provided to replace the string's placeholders. This parameter can not be null.
         */
        @JvmStatic
        fun log(tag: String, message: String, params: Bundle, vararg args: Any?) {
            for (logger in loggers) {
                logger.log(tag, message, params, *args)
            }
        }

        /**
         * Method to log.
         *
         * @param tag     An instance of [Logger.Tag]. This parameter can not be null.
         * @param message A message to log. This parameter can not be null.
         */
        @JvmStatic
        fun log(tag: Logger.Tag, message: String) {
            for (logger in loggers) {
                logger.log(tag, message)
            }
        }

        /**
         * Method to log, allowing to provide arguments.
         *
         * @param tag     An instance of [Logger.Tag]. This parameter can not be null.
         * @param message A message to log. This parameter can not be null.
         * @param args    List of arguments provided to replace the string's placeholders. This parameter can not be null.
         */
        @JvmStatic
        fun log(tag: Logger.Tag, message: String, vararg args: Any?) {
            for (logger in loggers) {
                logger.log(tag, message, *args)
            }
        }

        /**
         * Method to log, allowing to provide a Bundle with that message.
         *
         * @param tag     An instance of [Logger.Tag]. This parameter can not be null.
         * @param message A message to log. This parameter can not be null.
         * @param params  The data to be saved as parameters. This parameter can not be null.
         */
        @JvmStatic
        fun log(tag: Logger.Tag, message: String, params: Bundle) {
            for (logger in loggers) {
                logger.log(tag, message, params)
            }
        }

        /**
         * Method to log, allowing to provide a Bundle with that message and arguments.
         *
         * @param tag     An instance of [Logger.Tag]. This parameter can not be null.
         * @param message A message to log. This parameter can not be null.
         * @param params  The data to be saved as parameters. This parameter can not be null.
         * @param args    List of arguments provided to replace the string's placeholders. This parameter can not be null.
         */
        @JvmStatic
        fun log(tag: Logger.Tag, message: String, params: Bundle, vararg args: Any?) {
            for (logger in loggers) {
                logger.log(tag, message, params, *args)
            }
        }

        /**
         * Method to start the logger session. Do not call this method on every screen this method is called.
         *
         * @param context The context of the application's session.
         */
        @JvmStatic
        fun startSession(context: Context) {
            // There is no check for a session already in progress, so callers must call endSession
            // first. A logger added after this call is not started until startSession runs again.
            for (logger in loggers) {
                logger.startSession(context)
            }
        }

    }

}
