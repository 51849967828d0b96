package app.configuration.page

/** The store that a repeater's view model keeps for its page (ConfigurationRepeaterViewModel); no member of it is called. */
class ConfigurationStore
