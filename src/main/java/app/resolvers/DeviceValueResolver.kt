package app.resolvers

import app.resolution.ValueResolver

/** The resolver of the device values, registered by AppController under its key. */
class DeviceValueResolver : ValueResolver
