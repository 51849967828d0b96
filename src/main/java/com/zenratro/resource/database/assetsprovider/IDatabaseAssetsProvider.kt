package com.zenratro.resource.database.assetsprovider

/**
 * Source of the resource files: the database file, and the stencil and template images by name.
 */
interface IDatabaseAssetsProvider {
    fun getDataBaseBytes(): ByteArray

    fun getStencilBytes(stencilFileName: String): ByteArray?

    fun getTemplateBytes(templateFileName: String): ByteArray?
}
