/*
 * Reads the same database, stencil and template files from the classpath under /assets/resources
 * instead of Android assets.
 */
package com.zenratro.resource.database.assetsprovider

import androidx.annotation.Keep

@Keep
class JvmDatabaseAssetsProvider : IDatabaseAssetsProvider {
    /**
     * A leading slash resolves the name from the classpath root, and a missing resource gives
     * null.
     */
    private fun getJvmAssetAsBytes(name: String): ByteArray? {
        return JvmDatabaseAssetsProvider::class.java.getResourceAsStream(name)?.use {
            it.readBytes()
        }
    }

    override fun getDataBaseBytes(): ByteArray {
        // Throws IllegalArgumentException if the database resource is absent.
        return requireNotNull(getJvmAssetAsBytes("/assets/resources/resources.data"))
    }

    override fun getStencilBytes(stencilFileName: String): ByteArray? {
        return getJvmAssetAsBytes("/assets/resources/stencils/$stencilFileName")
    }

    override fun getTemplateBytes(templateFileName: String): ByteArray? {
        return getJvmAssetAsBytes("/assets/resources/templates/$templateFileName")
    }
}
