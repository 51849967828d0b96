package app.startup

/**
 * A start-up service as the component runtime makes it; the runtime collects every one into a set.
 */
class ServiceBootstrap
