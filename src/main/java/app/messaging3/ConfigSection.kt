package app.messaging3

/** Stored ConfigSection record, read by app.wiring.ServiceContainer's readers. */
class ConfigSection
