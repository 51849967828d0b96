/*
 * Holds a TortaLiaCache as its only state, exposed read-only through source.
 */
package app.device2

import app.tortalia.TortaLiaCache

class SourceWrapper(val source: TortaLiaCache)
