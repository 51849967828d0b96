package app.services

import app.tortalia.TortaLiaCache

/** The disk cache the service locator hands out: the TortaLia cache; AppLauncher takes it as its backend. */
class DiskCacheAdapter(@JvmField val cache: TortaLiaCache) : Backend
