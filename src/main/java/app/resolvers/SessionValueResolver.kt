package app.resolvers

import app.resolution.ValueResolver

/** The resolver of the session values, registered by AppController under its key. */
class SessionValueResolver : ValueResolver
