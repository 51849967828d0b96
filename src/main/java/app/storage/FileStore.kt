package app.storage

import app.wiring.ComponentPair
import app.wiring.IdGenerator

/** Store of the records kept in the storage file. */
class FileStore(@JvmField val storage: ComponentPair, @JvmField val idGenerator: IdGenerator)
