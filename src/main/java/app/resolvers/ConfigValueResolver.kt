package app.resolvers

import app.resolution.ValueResolver

/** The resolver of the config values, registered by AppController under its key. */
class ConfigValueResolver : ValueResolver
