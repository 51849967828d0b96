package handlers

/** The handler of a lambda's commands the engine is built with (the command bridge holds it). */
interface CommandHandler
