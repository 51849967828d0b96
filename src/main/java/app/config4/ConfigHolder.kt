package app.config4

import app.measurement.CacheConfigProvider

class ConfigHolder(val state: CacheConfigProvider)
