/*
 * Reads the database, stencil and template files whole from the Android assets under resources,
 * closing each stream after reading.
 */
package com.zenratro.resource.database.assetsprovider

import android.content.Context
import androidx.annotation.Keep

@Keep
class AndroidDatabaseAssetsProvider(private val context: Context) : IDatabaseAssetsProvider {
    /**
     * Any failure to open or read propagates to the caller, unlike the stencil and template reads,
     * which return null.
     */
    override fun getDataBaseBytes(): ByteArray = context.assets.open("resources/resources.data").use { it.readBytes() }
    override fun getStencilBytes(stencilFileName: String): ByteArray? {
        return runCatching { context.assets.open("resources/stencils/$stencilFileName").use { it.readBytes() } }
            .getOrNull()
    }
    override fun getTemplateBytes(templateFileName: String): ByteArray? {
        return runCatching { context.assets.open("resources/templates/$templateFileName").use { it.readBytes() } }
            .getOrNull()
    }
}
