package app.settings3

import app.maps.ModuleInitializer

class ConfigHolder(val config: ModuleInitializer)
