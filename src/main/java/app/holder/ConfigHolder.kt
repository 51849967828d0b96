package app.holder

import app.config9.ConfigSource

class ConfigHolder(val source: ConfigSource)
