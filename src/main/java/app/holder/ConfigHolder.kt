package app.holder

class ConfigHolder(val source: ConfigSource)
