package app.resolvers

import app.resolution.ValueResolver

/** The resolver of the user values, registered by AppController under its key. */
class UserValueResolver : ValueResolver
