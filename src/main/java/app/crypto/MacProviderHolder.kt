/*
 * Holds its own lazily created MacProviderFactory, a separate instance from the companion's
 * hmacFactory.
 */
package app.crypto

object MacProviderHolder {
    @JvmField
    val provider: Lazy<MacProviderFactory> = lazy { MacProviderFactory() }
}
